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

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({ "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField","longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child3Field", "child3ArrayField" })
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3,  ofid = -3,  typeId = 101)
public final class Child2 implements IChild2 {
    private boolean readOnly;

    public Child2() {}

    // A null json leaves every field unset. Otherwise Jackson fills this instance through the
    // annotated setters, so presence bits are set along the way.
    Child2(String json) throws Exception {
        if (json != null) {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    @JsonCreator
    public static Child2 create() {
        return new Child2();
    }

    // Runtime exceptions pass through unchanged, and checked ones are wrapped in RuntimeException,
    // so callers need no throws clause.
    public static Child2 createFromJson(String json) {
        try {
            return new Child2(json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Child2 createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            // ByteString.copyFrom reads the buffer's remaining bytes and advances its position.
            // The bytes are decoded as UTF-8.
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Child2 createFromSerializedJson(byte[] serializedJson) {
        try {
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Child2 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field to unset, clearing every presence bit. The clear methods do not test
    // readOnly, so this also works on a read-only node.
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
        // The nested Child3 is emptied in place before being detached. Any other holder of the
        // same instance therefore sees it emptied too.
        if (getChild3Field() != null) {
            getChild3Field().clearContent();
        }
        clearChild3Field();

        if (getChild3ArrayField() != null) {
            // Null elements are skipped. Each non-null element is emptied in place before the
            // array is dropped.
            for (final Child3 v : getChild3ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild3ArrayField();
    }

    // Read-only is one-way: nothing shown sets readOnly back to false. It reaches only the Child3
    // instances attached at the time of the call; children attached later are not marked.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getChild3Field() != null) {
            getChild3Field().setAsReadOnly();
        }
        {
            // Goes through the iterator so that an unset array is walked as empty, with no null
            // check needed.
            final XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
            while (_usrChild3ArrayFieldValues.hasNext()) {
                final Child3 v = _usrChild3ArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Presence bitmask for every field. Bit k set means the field at bit k holds a value. Bits run
    // from 0 (enumField) to 28 (child3ArrayField), so one long is enough. Bit positions follow
    // declaration order, not the field ids; intField is bit 5 (mask 32) but has id 12. The array
    // is also written to JSON as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    public static final int getEnumFieldFieldId() {
        return 2;
    }

    private Enumeration _usrEnumField;

    /**
    * Sets the value of the EnumField field of this Child2.
    *
    * @param val value to be set , must not be null
    */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumField = val;
        if (val != null) {
            // Object-valued fields keep the bit in step with nullness: a non-null value sets bit
            // 0, and null clears it, so has*() equals "value != null".
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~1L));
        }
    }

    /**
     * Gets the value of the EnumField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    /**
     * Clears the EnumField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~1L));
    }

    /**
     * @return returns true if the EnumField field of this Child2 is not null
     */
    @Override
    public final boolean hasEnumField() {
        // Presence comes from the bitmask, not from the stored value. This is the only way to tell
        // an assigned 0 or false from an unassigned one in the primitive fields.
        return (_fieldBitmask[0] & (1L)) == (1L);
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    private EnumerationWithZero _usrEnumWithZeroField;

    /**
    * Sets the value of the EnumWithZeroField field of this Child2.
    *
    * @param val value to be set , must not be null
    */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 1));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 1)));
        }
    }

    /**
     * Gets the value of the EnumWithZeroField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _usrEnumWithZeroField;
    }

    /**
     * Clears the EnumWithZeroField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearEnumWithZeroField() {
        _usrEnumWithZeroField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 1)));
    }

    /**
     * @return returns true if the EnumWithZeroField field of this Child2 is not null
     */
    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & (1L << 1)) == (1L << 1);
    }

    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    private boolean _usrBooleanField;

    /**
    * Sets the value of the BooleanField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanField = val;
        // Primitive setters always set the bit, even for the type's default. After
        // setBooleanField(false), hasBooleanField() is true, while after clearBooleanField() it is
        // false with the same stored value.
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 2));
    }

    /**
     * Gets the value of the BooleanField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    /**
     * Clears the BooleanField field of this Child2 by setting its value to false .
     */
    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 2)));
    }

    /**
     * @return returns true if the BooleanField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & (1L << 2)) == (1L << 2);
    }

    public static final int getByteFieldFieldId() {
        return 8;
    }

    private byte _usrByteField;

    /**
    * Sets the value of the ByteField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 3));
    }

    /**
     * Gets the value of the ByteField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    /**
     * Clears the ByteField field of this Child2 by setting its value to 0 .
     */
    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 3)));
    }

    /**
     * @return returns true if the ByteField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & (1L << 3)) == (1L << 3);
    }

    public static final int getShortFieldFieldId() {
        return 10;
    }

    private short _usrShortField;

    /**
    * Sets the value of the ShortField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 4));
    }

    /**
     * Gets the value of the ShortField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    /**
     * Clears the ShortField field of this Child2 by setting its value to 0 .
     */
    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 4)));
    }

    /**
     * @return returns true if the ShortField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & (1L << 4)) == (1L << 4);
    }

    public static final int getIntFieldFieldId() {
        return 12;
    }

    private int _usrIntField;

    /**
    * Sets the value of the IntField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 5));
    }

    /**
     * Gets the value of the IntField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    /**
     * Clears the IntField field of this Child2 by setting its value to 0 .
     */
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 5)));
    }

    /**
     * @return returns true if the IntField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & (1L << 5)) == (1L << 5);
    }

    public static final int getLongFieldFieldId() {
        return 14;
    }

    private long _usrLongField;

    /**
    * Sets the value of the LongField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrLongField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 6));
    }

    /**
     * Gets the value of the LongField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    /**
     * Clears the LongField field of this Child2 by setting its value to 0L .
     */
    @Override
    public final void clearLongField() {
        _usrLongField = 0L;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 6)));
    }

    /**
     * @return returns true if the LongField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & (1L << 6)) == (1L << 6);
    }

    public static final int getFloatFieldFieldId() {
        return 16;
    }

    private float _usrFloatField;

    /**
    * Sets the value of the FloatField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 7));
    }

    /**
     * Gets the value of the FloatField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    /**
     * Clears the FloatField field of this Child2 by setting its value to 0.0F .
     */
    @Override
    public final void clearFloatField() {
        _usrFloatField = 0.0F;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 7)));
    }

    /**
     * @return returns true if the FloatField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & (1L << 7)) == (1L << 7);
    }

    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    private double _usrDoubleField;

    /**
    * Sets the value of the DoubleField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 8));
    }

    /**
     * Gets the value of the DoubleField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    /**
     * Clears the DoubleField field of this Child2 by setting its value to 0.0 .
     */
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0.0;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 8)));
    }

    /**
     * @return returns true if the DoubleField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & (1L << 8)) == (1L << 8);
    }

    public static final int getDateFieldFieldId() {
        return 28;
    }

    private Date _usrDateField;

    /**
    * Sets the value of the DateField field of this Child2.
    *
    * @param val value to be set , must not be null
    */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 9));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 9)));
        }
    }

    /**
     * Gets the value of the DateField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    /**
     * Sets the value of the DateField field of this Child2 to the milliseconds since 1970-01-01 00:00:00 GMT specified by "val".
     *
     * @param val value to be set; a negative value clears the field
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears the field. 0 is kept as the epoch, so
        // setDateFieldAsTimestamp(0) makes hasDateField() true.
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 9));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 9)));
        }
    }

    /**
     * Gets the value of the DateField field of this Child2.
     *
     * @return the value of the field as milliseconds since 1970-01-01 00:00:00 GMT, or -1 if value has not been assigned or set to null.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns -1 for an absent date. A stored date before the epoch also yields a negative
        // number, so -1 alone does not prove absence; use hasDateField().
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    /**
     * Clears the DateField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 9)));
    }

    /**
     * @return returns true if the DateField field of this Child2 is not null
     */
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & (1L << 9)) == (1L << 9);
    }

    public static final int getCharFieldFieldId() {
        return 30;
    }

    private char _usrCharField;

    /**
    * Sets the value of the CharField field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharField = val;
        _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 10));
    }

    /**
     * Gets the value of the CharField field of this Child2.
     *
     * @return the value of the field
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    /**
     * Clears the CharField field of this Child2 by setting its value to (char) 0 .
     */
    @Override
    public final void clearCharField() {
        _usrCharField = (char) 0;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 10)));
    }

    /**
     * @return returns true if the CharField field of this Child2 has been assigned a value
     */
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & (1L << 10)) == (1L << 10);
    }

    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    private Currency _usrCurrencyField;

    /**
    * Sets the value of the CurrencyField field of this Child2.
    *
    * @param val value to be set , must not be null
    */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 11));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 11)));
        }
    }

    /**
     * Gets the value of the CurrencyField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    /**
     * Clears the CurrencyField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 11)));
    }

    /**
     * @return returns true if the CurrencyField field of this Child2 is not null
     */
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & (1L << 11)) == (1L << 11);
    }

    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    private Enumeration[] _usrEnumArrayField;

    /**
    * Sets the value of the EnumArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 12));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 12)));
        }
    }

    /**
     * Sets EnumArrayField field from a Enumeration XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        Enumeration[] vArray;
        // Rewinds first, so the whole sequence is used even if the caller had already advanced the
        // iterator.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a non-null empty array, so the bit is set. This differs
            // from setEnumArrayFieldList, which turns an empty list into null. Because the getter
            // uses NON_EMPTY, this empty array is not written to JSON and reads back as absent.
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        // An array-backed iterator is used without walking it. When its slice covers the whole
        // backing array, that array itself is stored, not a copy, so later writes to it show
        // through this field.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            // A partial slice is copied out. For example, a backing array of length 10 with offset
            // 2 and length 3 gives a new 3-element array holding elements 2 to 4.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Any other iterator is walked twice: once to count, then again after a rewind to fill
            // an array of exactly that size.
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
            // Leaves the caller's iterator rewound to its start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Enumeration[] vArray;
        // Each add allocates a new array one longer and copies the old contents, so n adds cost
        // O(n²) element copies. Starting from an unset field gives a one-element array.
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[] { val };
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Goes through the setter so the presence bit is set. A new array replaces the old one, so
        // arrays handed out earlier by the getter are not changed.
        setEnumArrayField(vArray);
    }

    /**
     * Sets the EnumArrayField field of this Child2 using a list.
     *
     * @param val The list that is used to set the field.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or empty list leaves the field unset (null, bit cleared). Otherwise the elements
        // are copied, so later changes to the list do not reach this object.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 12)));
            _usrEnumArrayField = null;
        } else {
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 12));
        }
    }

    /**
     * Gets the value of the EnumArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }

    /**
     * Gets the value of the EnumArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // Returns a shared constant when unset. Callers must not write into the returned array.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets the value of the EnumArrayField field of this Child2 as a list.
     *
     * @return the value of the field, will be an empty list if not set
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        final Enumeration[] vArray = getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (vArray != null) {
            // Builds a new list on every call. Adding to it does not change the field.
            list = new XIndexedList<Enumeration>(vArray.length);
            for (int i = 0; i < vArray.length; i++) {
                list.add(vArray[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * Gets the EnumArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Always non-null. An unset field yields an iterator with no elements.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 12)));
    }

    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    private EnumerationWithZero[] _usrEnumWithZeroArrayField;

    /**
    * Sets the value of the EnumWithZeroArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 13));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 13)));
        }
    }

    /**
     * Sets EnumWithZeroArrayField field from a EnumerationWithZero XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }
        EnumerationWithZero[] vArray;
        // Same rules as setEnumArrayFieldFrom: rewind first, empty gives a non-null empty array,
        // and a full-length array-backed iterator shares its backing array.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }

        if (val instanceof XArrayIterator) {
            final XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
            // The backing array is shared when its length equals the slice length, and copied from
            // the offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final EnumerationWithZero[] vArray;
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[] { val };
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Sets the EnumWithZeroArrayField field of this Child2 using a list.
     *
     * @param val The list that is used to set the field.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Empty or null list means unset. Otherwise the elements are copied one by one.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 13)));
            _usrEnumWithZeroArrayField = null;
        } else {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 13));
        }
    }

    /**
     * Gets the value of the EnumWithZeroArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _usrEnumWithZeroArrayField;
    }

    /**
     * Gets the value of the EnumWithZeroArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Gets the value of the EnumWithZeroArrayField field of this Child2 as a list.
     *
     * @return the value of the field, will be an empty list if not set
     */
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        final EnumerationWithZero[] vArray = getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (vArray != null) {
            list = new XIndexedList<EnumerationWithZero>(vArray.length);
            for (int i = 0; i < vArray.length; i++) {
                list.add(vArray[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    /**
     * Gets the EnumWithZeroArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumWithZeroArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearEnumWithZeroArrayField() {
        _usrEnumWithZeroArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 13)));
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    private boolean[] _usrBooleanArrayField;

    /**
    * Sets the value of the BooleanArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 14));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 14)));
        }
    }

    /**
     * Sets BooleanArrayField field from a boolean XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        boolean[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared empty constant. The field then reads as present with zero
            // elements.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            // A full-length backing array is stored as is, so the caller and this field share it.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final boolean[] vArray;
        // Grows by one element per call, copying the existing values each time.
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[] { val };
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    /**
     * Gets the value of the BooleanArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }

    /**
     * Gets the value of the BooleanArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Returns the shared empty constant when unset. Writing into it would affect every other
        // user of the constant.
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Gets the BooleanArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the BooleanArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 14)));
    }

    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    private byte[] _usrByteArrayField;

    /**
    * Sets the value of the ByteArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 15));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 15)));
        }
    }

    /**
     * Sets ByteArrayField field from a byte XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        byte[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[] { val };
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    /**
     * Gets the value of the ByteArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }

    /**
     * Gets the value of the ByteArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Gets the ByteArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the ByteArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 15)));
    }

    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    private short[] _usrShortArrayField;

    /**
    * Sets the value of the ShortArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 16));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 16)));
        }
    }

    /**
     * Sets ShortArrayField field from a short XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        short[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[] { val };
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    /**
     * Gets the value of the ShortArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }

    /**
     * Gets the value of the ShortArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Gets the ShortArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the ShortArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 16)));
    }

    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    private int[] _usrIntArrayField;

    /**
    * Sets the value of the IntArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 17));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 17)));
        }
    }

    /**
     * Sets IntArrayField field from a int XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        int[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[] { val };
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    /**
     * Gets the value of the IntArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }

    /**
     * Gets the value of the IntArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Gets the IntArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the IntArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 17)));
    }

    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    private long[] _usrLongArrayField;

    /**
    * Sets the value of the LongArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 18));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 18)));
        }
    }

    /**
     * Sets LongArrayField field from a long XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        long[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[] { val };
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    /**
     * Gets the value of the LongArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }

    /**
     * Gets the value of the LongArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Gets the LongArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the LongArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 18)));
    }

    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    private float[] _usrFloatArrayField;

    /**
    * Sets the value of the FloatArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 19));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 19)));
        }
    }

    /**
     * Sets FloatArrayField field from a float XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        float[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[] { val };
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    /**
     * Gets the value of the FloatArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }

    /**
     * Gets the value of the FloatArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Gets the FloatArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the FloatArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 19)));
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    private double[] _usrDoubleArrayField;

    /**
    * Sets the value of the DoubleArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 20));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 20)));
        }
    }

    /**
     * Sets DoubleArrayField field from a double XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        double[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[] { val };
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    /**
     * Gets the value of the DoubleArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }

    /**
     * Gets the value of the DoubleArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Gets the DoubleArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the DoubleArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 20)));
    }

    public static final int getStringFieldFieldId() {
        return 20;
    }

    private String _usrStringField;

    /**
    * Sets the value of the StringField field of this Child2.
    *
    * @param val value to be set , must not be null
    */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 21));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 21)));
        }
    }

    /**
     * Gets the value of the StringField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    /**
     * Sets the value of the StringField field of this Child2 from a specified immutable XString.
     *
     * @param val value to set; a mutable value is rejected.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field instead of failing. Only a
        // non-empty value is checked for immutability.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                // A mutable XString is refused with IllegalArgumentException, and the field is
                // left unchanged.
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
    }

    /**
     * Sets the value of the StringField field of this Child2 to the string representation of the <code>long</code> value specified by "val".
     *
     * @param val value to set
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text, for example 42L becomes "42". The read-only check happens
        // inside setStringField.
        setStringField(String.valueOf(val));
    }

    /**
     * Gets the value of the StringField field of this Child2
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            // Returns null for an unset field rather than an empty XString.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets the value of the StringField field of this Child2 to the value of a specified XString.
     *
     * @param val value to set.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the value of the StringField field of this Child2 into the specified XString.
     *
     * @param val the XString that receives the value
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Always writes into val, including null when the field is unset. val itself must be
        // non-null.
        val.setValue(getStringField());
    }

    /**
     * Returns an immutable string that is a reference to the data of the StringField field of this Child2.
     * <p/>
     * <b>Warning</b>: incorrect use of this method will result in undefined behavior.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    /**
     * Clears the StringField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 21)));
    }

    /**
     * @return returns true if the StringField field of this Child2 is not null
     */
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & (1L << 21)) == (1L << 21);
    }

    public static final int getPooledStringFieldFieldId() {
        // This field id is far outside the small ids of the other fields. It is taken as given.
        return 32718;
    }

    private String _usrPooledStringField;

    /**
    * Sets the value of the PooledStringField field of this Child2.
    *
    * @param val value to be set , must not be null
    */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 22));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 22)));
        }
    }

    /**
     * Gets the value of the PooledStringField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }

    /**
     * Sets the value of the PooledStringField field of this Child2 from a specified immutable XString.
     *
     * @param val value to set; a mutable value is rejected.
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same rules as lendStringField: empty inputs clear the field, and a mutable value is
        // refused.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }

    /**
     * Sets the value of the PooledStringField field of this Child2 to the string representation of the <code>long</code> value specified by "val".
     *
     * @param val value to set
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Gets the value of the PooledStringField field of this Child2
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets the value of the PooledStringField field of this Child2 to the value of a specified XString.
     *
     * @param val value to set.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the value of the PooledStringField field of this Child2 into the specified XString.
     *
     * @param val the XString that receives the value
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Always writes into val, including null when unset.
        val.setValue(getPooledStringField());
    }

    /**
     * Returns an immutable string that is a reference to the data of the PooledStringField field of this Child2.
     * <p/>
     * <b>Warning</b>: incorrect use of this method will result in undefined behavior.
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    /**
     * Clears the PooledStringField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 22)));
    }

    /**
     * @return returns true if the PooledStringField field of this Child2 is not null
     */
    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & (1L << 22)) == (1L << 22);
    }

    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    private String[] _usrStringArrayField;

    /**
    * Sets the value of the StringArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 23));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 23)));
        }
    }

    /**
     * Sets StringArrayField field from a String XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        String[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            // A full-length backing array is stored without copying.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[] { val };
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    /**
     * Gets the value of the StringArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }

    /**
     * Gets the value of the StringArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Gets the StringArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the StringArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 23)));
    }

    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    private Date[] _usrDateArrayField;

    /**
    * Sets the value of the DateArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 24));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 24)));
        }
    }

    /**
     * Sets DateArrayField field from a Date XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        Date[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            // A full-length backing array is stored without copying. The Date objects are always
            // shared with the caller.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[] { val };
        } else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    /**
     * Gets the value of the DateArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _usrDateArrayField;
    }

    /**
     * Gets the value of the DateArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Gets the DateArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the DateArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 24)));
    }

    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    private char[] _usrCharArrayField;

    /**
    * Sets the value of the CharArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 25));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 25)));
        }
    }

    /**
     * Sets CharArrayField field from a char XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        char[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            // The backing array is shared when the slice spans all of it, and copied from the
            // offset otherwise.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[] { val };
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    /**
     * Gets the value of the CharArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }

    /**
     * Gets the value of the CharArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Gets the CharArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the CharArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 25)));
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    private Currency[] _usrCurrencyArrayField;

    /**
    * Sets the value of the CurrencyArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 26));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 26)));
        }
    }

    /**
     * Sets CurrencyArrayField field from a Currency XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        Currency[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with the shared empty array.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        if (val instanceof XArrayIterator) {
            final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            // A full-length backing array is stored without copying.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];

            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Adds the specified value to the list.
     *
     * @param val The value to be added. Must not be null.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[] { val };
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Gets the value of the CurrencyArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }

    /**
     * Gets the value of the CurrencyArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Gets the CurrencyArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the CurrencyArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 26)));
    }

    public static final int getChild3FieldFieldId() {
        return 26;
    }

    private Child3 _usrChild3Field;

    /**
    * Sets the specified value Child3Field field of this Child2.
    *
    * @param val value to be set
    */
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps a reference to the caller's Child3, not a copy. Changes made through either side
        // are seen by both.
        _usrChild3Field = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 27));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 27)));
        }
    }

    /**
    * Sets the Child3Field field of this Child2 to a specified lent value
    *
    * @param val value to be set
    */
    @Override
    public final void lendChild3Field(Child3 val) {
        // Lending is the same as setting here; the instance is stored by reference.
        setChild3Field(val);
    }

    /**
     * Gets the Child3Field field of this Child2
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        return _usrChild3Field;
    }

    /**
     * Gets of Child3Field field of this Child2 to a specified instance if the field is set
     *
     * @param to the instance that should be populated with the contents of the field if set.
     */
    @Override
    @JsonIgnore
    public final void getChild3FieldTo(Child3 to) {
        // Copies into to when present, and otherwise empties to. Either way to ends up matching
        // this field. to must be non-null.
        if (hasChild3Field()) {
            getChild3Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
    * "Takes" the value of the Child3Field field. In this implementation this is equivalent to getChild3Field().
    *
    * @return the value of the field, will be null if not set
    */
    @Override
    public final Child3 takeChild3Field() {
        // Returns the stored reference and leaves the field set.
        return getChild3Field();
    }

    /**
     * Clears the Child3Field field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearChild3Field() {
        _usrChild3Field = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 27)));
    }

    /**
     * @return returns true if the Child3Field field of this Child2 is not null
     */
    @Override
    public final boolean hasChild3Field() {
        return (_fieldBitmask[0] & (1L << 27)) == (1L << 27);
    }

    public static final int getChild3ArrayFieldFieldId() {
        return 27;
    }

    private Child3[] _usrChild3ArrayField;

    /**
    * Sets the value of the Child3ArrayField field of this Child2.
    *
    * @param val value to be set but can only accept null or a non  empty array
    */
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrChild3ArrayField = val;
        if (val != null) {
            _fieldBitmask[0] = (_fieldBitmask[0] | (1L << 28));
        } else {
            _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 28)));
        }
    }

    /**
     * Sets Child3ArrayField field from a Child3 XIterator
     *
     * @param val value to be set
     */
    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {
        // This method does not test readOnly itself. The check happens in setChild3ArrayField,
        // which throws only after the array has been built.
        if (val == null) {
            setChild3ArrayField(null);
            return;
        }
        Child3[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            // Empty iterator: present, with a new empty array.
            setChild3ArrayField(new Child3[0]);
            return;
        }

        if (val instanceof XArrayIterator) {
            final XArrayIterator<Child3> arrayIterator = (XArrayIterator<Child3>) val;
            // A full-length backing array is stored without copying, and the Child3 elements are
            // always shared.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Child3[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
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
        setChild3ArrayField(vArray);
    }

    /**
     * Adds the specified value to the Child3ArrayField field of this Child2.
     *
     * @param val the value to be added
     */
    @Override
    @JsonIgnore
    public final void addChild3ArrayField(Child3 val) {
        // The readOnly check is done by setChild3ArrayField at the end.
        final Child3[] vArray;
        if (_usrChild3ArrayField == null) {
            vArray = new Child3[] { val };
        } else {
            vArray = new Child3[_usrChild3ArrayField.length + 1];
            System.arraycopy(_usrChild3ArrayField, 0, vArray, 0, _usrChild3ArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChild3ArrayField(vArray);
    }

    /**
    * Sets the Child3ArrayField field of this Child2 as a forward iterator to lent values
    *
    * @param val value to be set
    */
    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
        setChild3ArrayFieldFrom(val);
    }

    /**
    * Adds a specified lent value to the Child3ArrayField field of this Child2
    *
    * @param val value to be added
    */
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(Child3 val) {
        addChild3ArrayField(val);
    }

    /**
    * Sets the Child3ArrayField field of this Child2 to a specified lent value array
    *
    * @param val value to be set
    */
    @Override
    public final void lendChild3ArrayField(Child3[] val) {
        setChild3ArrayField(val);
    }

    /**
     * Gets the value of the Child3ArrayField field of this Child2.
     *
     * @return the value of the field, will be null if not set
     */
    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField() {
        return _usrChild3ArrayField;
    }

    /**
     * Gets the value of the Child3ArrayField field of this Child2.
     *
     * @return the value of the field, will an empty array if not set
     */
    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull() {
        final Child3[] val = getChild3ArrayField();
        // Unlike the other EmptyIfNull getters, this allocates a new empty array on every call
        // when the field is unset.
        return val != null ? val : new Child3[0];
    }

    /**
     * Gets the Child3ArrayField field of this Child2 as a forward  XIterator.
     *
     * @return the value of the field, will be an empty iterator if not set
     */
    @Override
    @JsonIgnore
    public final XIterator<Child3> getChild3ArrayFieldIterator() {
        return new XArrayIterator<Child3>(getChild3ArrayFieldEmptyIfNull());
    }

    /**
    * "Takes" the value of the Child3ArrayField field of this Child2. In this implementation this is equivalent to getChild3ArrayField().
    *
    * @return the value of the field, will be null if not set
    */
    @Override
    public final Child3[] takeChild3ArrayField() {
        // Returns the stored array reference and leaves the field set.
        return getChild3ArrayField();
    }

    /**
     * Clears the Child3ArrayField field of this Child2 by setting its value to null.
     */
    @Override
    public final void clearChild3ArrayField() {
        _usrChild3ArrayField = null;
        _fieldBitmask[0] = (_fieldBitmask[0] & (~(1L << 28)));
    }

    // Serializes through Jackson with Factory.mapper. Checked failures are wrapped in
    // RuntimeException.
    public final byte[] serializeToByteArray() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    // Computes the length by running a full serialization and counting the bytes, so calling this
    // and then serializeToNative serializes twice.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Writes exactly the serialized length to address plus addressOffset and returns that count.
    // The caller must have at least that many bytes available there.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is released only on the normal path.
        buf.dispose();
        return bytes.length;
    }

    public final Child2 deserializeFromByteArray(byte[] array) {
        try {
            // Decoding happens before clearContent. The parse runs after it, so a parse failure
            // leaves this instance partly filled.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            // Every failure is wrapped, runtime exceptions included, unlike createFromJson, which
            // rethrows them unchanged.
            throw new RuntimeException(e);
        }
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // the buffer's position is restored once the content has been read
        buffer.mark();
        try {
            // Reads every remaining byte. The mark set above lets the finally block restore the
            // position even when parsing fails.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from native memory into a temporary buffer, then parses them as
        // UTF-8 JSON.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Instances are not reference counted: acquire returns this, the owner count is pinned at
    // Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final Child2 acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    // The result is always writable, even when this node is read-only, because it is built with
    // create(). Absent scalar fields stay absent in the clone.
    @Override
    public final Object clone() {
        final Child2 clonee = create();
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
            // The Date instance is shared, not duplicated. Mutating it through either object
            // affects both.
            clonee.setDateField(getDateField());
        }
        if (hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        final Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            // Enum arrays are copied element by element. The enum constants themselves are shared,
            // which is safe because they are constants.
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        final EnumerationWithZero[] cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (cloner_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
            for (int i = 0; i < cloner_enumWithZeroArrayField.length; i++) {
                clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
            }
            clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
        } else {
            clonee.setEnumWithZeroArrayField(null);
        }
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            // Primitive arrays are cloned, so the two objects never share array storage.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        final String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        final Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            // Array clone is shallow: the Date elements are shared between the original and the
            // clone.
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        final Child3 cloner_child3Field = getChild3Field();
        if (cloner_child3Field != null) {
            // The nested Child3 is deep-cloned, so later changes to either side do not cross over.
            clonee.setChild3Field((Child3) cloner_child3Field.clone());
        } else {
            clonee.setChild3Field(null);
        }
        final Child3[] cloner_child3ArrayField = getChild3ArrayField();
        if (cloner_child3ArrayField != null) {
            final Child3[] clonee_child3ArrayField = new Child3[cloner_child3ArrayField.length];
            for (int i = 0; i < cloner_child3ArrayField.length; i++) {
                // Each element is cloned individually, giving the copy its own Child3 instances.
                clonee_child3ArrayField[i] = cloner_child3ArrayField[i] != null ? (Child3)cloner_child3ArrayField[i].clone() : null;
            }
            clonee.setChild3ArrayField(clonee_child3ArrayField);
        } else {
            clonee.setChild3ArrayField(null);
        }
        return clonee;
    }

    // Returns a new writable instance with the same content as this one, using the same rules as
    // copyInto.
    public final Child2 copy() {
        final Child2 copy = create();
        copyInto(copy);
        return copy;
    }

    // Makes copy mirror this object exactly. Fields absent here are cleared in copy rather than
    // left alone. The target must not be read-only.
    public final void copyInto(Child2 copy) {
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
            // The Date reference is shared with the copy.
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
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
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
        final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        final Child3 copier_child3Field = getChild3Field();
        if (copier_child3Field != null) {
            // Any Child3 already held by copy is replaced by a clone; it is not filled in place.
            copy.setChild3Field((Child3) copier_child3Field.clone());
        } else {
            copy.setChild3Field(null);
        }
        final Child3[] copier_child3ArrayField = getChild3ArrayField();
        if (copier_child3ArrayField != null) {
            final Child3[] copy_child3ArrayField = new Child3[copier_child3ArrayField.length];
            for (int i = 0; i < copier_child3ArrayField.length; i++) {
                copy_child3ArrayField[i] = copier_child3ArrayField[i] != null ? (Child3)copier_child3ArrayField[i].clone() : null;
            }
            copy.setChild3ArrayField(copy_child3ArrayField);
        } else {
            copy.setChild3ArrayField(null);
        }
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    public static final Child2[] EMPTY_ARRAY = new Child2[0];

    @Override
    public final String toString() {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. Times
        // are written in GMT; for example, timestamp 0 prints as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far, so a comma goes before every entry except the
        // first.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField").append("=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField").append("=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField").append("=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField").append("=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField").append("=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField").append("=").append(getDoubleField());
        }
        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField").append("=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
        }
        // Array fields are always listed, printing "null" when unset. Scalar fields are listed
        // only when present.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField").append("=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChild3Field()) {
            builder.append(0 == c++ ? "" : ",").append("Child3Field").append("=").append(getChild3Field());
        }
        // Child3 elements are printed through their own toString.
        builder.append(0 == c++ ? "" : ",").append("Child3ArrayField").append("=").append(Arrays.toString(getChild3ArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
