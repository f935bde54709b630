/*
 * Holds one record of thirty-two typed fields (enumerations, primitives, a date, a currency,
 * strings, arrays of each and nested Child3 values) and converts it to and from UTF-8 JSON through
 * the mapper held in Factory. Setters store a value and set or clear that field's bit in
 * _fieldBitmask. The has, OrThrow and default-taking getters read that bit, so an unset field can
 * be told from one set to zero. setAsReadOnly makes later setter calls throw and passes the flag
 * down to nested Child3 values. clone and copyInto copy field by field, while the serialize and
 * deserialize methods go through JSON bytes, a ByteBuffer or native memory.
 */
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
 * The JsonPropertyOrder list fixes the order in which the mapper writes the thirty-two named
 * properties, and that order matches the field declarations below. The _xFieldBitmask_ property is
 * not named in the list. Each getter that carries a JsonProperty name also carries a JsonInclude
 * rule, and that rule decides whether the property is written at all.
 */
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM",
              buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1002)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField",
                     "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
                     "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField",
                     "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField",
                     "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
                     "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"
                   })
public final class Child2 implements IChild2
{
    // Only setAsReadOnly writes this flag, and no method here sets it back to false. Setters, the
    // add, From and List methods, and copyInto (on its target) check it and throw
    // IllegalStateException. The clear methods never read it.
    private boolean readOnly;
    // Shared zero-length array for callers that need a Child2[] with no elements. It has no slots,
    // so it cannot be changed through any reference, and one instance serves every caller.
    public final static Child2[] EMPTY_ARRAY = new Child2[] {};
    // Presence bits live in the low 32 bits of element 0. enumField has 0x01, each following field
    // in declaration order takes the next bit, and childArrayField ends at 0x80000000. For
    // example, setIntField(5) and then setDateField(d) on a fresh instance leave the word at 0x100
    // | 0x1000 = 0x1100. The array reference is final, but its content changes on every set and
    // clear, and the mapper also writes it under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /*
     * Constructors
     */
    public Child2() {}
    // Parses json into this new instance by having the mapper update it in place. Each property
    // found goes through its JsonProperty setter, which also sets the matching presence bit.
    // Checked parse errors leave as Exception, and the public factory methods wrap them.
    Child2(String json) throws Exception {
        // A null string yields an instance with no field set, the same as the no-argument
        // constructor.
        if (json != null) Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    }

    /*
     * Creator
     */
    @JsonCreator
    public static Child2 create()
    {
        // Marked JsonCreator so that when the mapper builds a Child2 itself, rather than updating
        // an existing one, it gets an empty instance here and then fills it through the setters.
        return new Child2();
    }

    /*
     * Json factories
     */
    public static Child2 createFromJson(String json)
    {
        // Builds and fills an instance in one step. Errors come out unchecked, so callers need no
        // throws clause.
        try {
            return new Child2(json);
        } catch (Exception e) {
            // RuntimeExceptions from parsing or from a setter pass through unchanged. Only checked
            // exceptions are wrapped, and each keeps the original as its cause.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    // Takes the JSON text from the buffer's remaining bytes and decodes it as UTF-8. Unlike
    // deserializeFromByteBuffer, this method does not mark and reset the buffer afterwards.
    public static Child2 createFromSerializedJson(ByteBuffer serializedJson)
    {
        try {
            // ByteString.copyFrom takes its own copy of the bytes before decoding, so later
            // changes to the buffer do not affect the parsed instance.
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    // The whole array is decoded as UTF-8 text. Byte sequences that are not valid UTF-8 are
    // replaced during decoding rather than rejected, so bad input is reported by the JSON parser,
    // not by the decoder.
    public static Child2 createFromSerializedJson(byte[] serializedJson)
    {
        try {
            return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }


    /**
     * Creates a message instance from the specified payload.
     *
     * @param serializedPayload    A buffer containing the serialized payload.
     *
     * @return the instance that was initialized from the payload.
     */
    public static Child2 createFrom(byte[] serializedPayload) {
        // Treats the payload as serialized JSON and adds no handling of its own. Its results and
        // exceptions are those of createFromSerializedJson for a byte array.
        return createFromSerializedJson(serializedPayload);
    }


    /**
     * Clears the type content to default values.
     */
    public final void clearContent()
    {
        // Resets each field to its default and clears its bit in declaration order, which leaves
        // _fieldBitmask[0] at 0. None of these clear calls checks readOnly.
        // deserializeFromByteArray and deserializeFromByteBuffer call this before parsing, so
        // properties missing from the new JSON do not keep old values.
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
        // The nested Child3 is emptied before its reference is dropped. Any other holder of that
        // same Child3 object sees it emptied as well.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
        // Each non-null element of the child array is emptied the same way and null slots are
        // skipped. Only then is the array reference itself dropped.
        if (getChildArrayField() != null) for (Child3 v : getChildArrayField()) if (v != null) v.clearContent();
        clearChildArrayField();
    }

    /**
     * Disables mutations for this instance and nested types marked as childField or childArrayField types.
     */
    public final void setAsReadOnly()
    {
        // The flag is set on this instance before the nested values are reached. A second call
        // walks the same values again and ends in the same state.
        readOnly = true;
        if (getChildField() != null) getChildField().setAsReadOnly();
        // The iterator wraps getChildArrayFieldEmptyIfNull, so an unset child array gives no
        // iterations instead of a NullPointerException. Null slots in the array are skipped.
        XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext())
        {
            Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) v.setAsReadOnly();
        }
    }

    /**
     * Indicates if this instance is in read-only mode(@see #setAsReadOnly).
     *
     * @return true if this instance is currently read-only, false otherwise.
     */
    public final boolean getIsReadOnly()
    {
        // Reports the flag set by setAsReadOnly. Nothing in this class sets it back to false once
        // it is true.
        return this.readOnly;
    }

    /*
     * EV Static Accessor Methods
     */
    public final static int getEnumFieldFieldId() { return 32737; }

    /*
     * EV Methods
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        // The read-only check runs before any write, so a rejected call leaves both the stored
        // value and its bit untouched.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrEnumField = val;
        // Passing null stores null and clears bit 0x01, so setEnumField(null) has the same effect
        // as clearEnumField. Any non-null value sets the bit.
        if (val != null) _fieldBitmask[0] |= 0x01L; else _fieldBitmask[0] &= ~0x01L;
    }
    @JsonIgnore
    public final Child2 enumField(Enumeration val)
    {
        // Fluent form of the setter, with the same read-only check and bit handling. It returns
        // this so calls can be chained, for example create().enumField(a).intField(3).
        setEnumField(val);
        return this;
    }
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        return _usrEnumField;
    }
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x01 is clear. Otherwise it returns the stored
        // value, which the null rule in the setter keeps non-null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        // Returns defaultIfNotSet when the bit is clear. For this field the bit and the stored
        // value change together, so the result equals getEnumField() whenever that is non-null.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    @Override
    public final void clearEnumField()
    {
        // Resets the value and removes bit 0x01 with the mask ~0x01L, leaving every other presence
        // bit as it was.
        _usrEnumField = null;
        _fieldBitmask[0] &= ~0x01L;
    }
    @Override
    public final boolean hasEnumField()
    {
        // Masking keeps only bit 0x01. With the word at 0x1101 the test sees 0x01 and returns
        // true; with 0x1100 it sees 0 and returns false.
        return (_fieldBitmask[0] & 0x01L) == 0x01L;
    }
    /*
     * IEV Static Accessor Methods
     */
    public final static int getIntEnumFieldFieldId() { return 32735; }
    /*
     * IEV Methods
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumField = val;
        // Uses bit 0x02. As with enumField, null clears the bit and any other value sets it.
        if (val != null) _fieldBitmask[0] |= 0x02L; else _fieldBitmask[0] &= ~0x02L;
    }
    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        return _usrIntEnumField;
    }
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    @Override
    public final void clearIntEnumField()
    {
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~0x02L;
    }
    @Override
    public final boolean hasIntEnumField()
    {
        return (_fieldBitmask[0] & 0x02L) == 0x02L;
    }
    /*
     * CEV Static Accessor Methods
     */
    public final static int getCharEnumFieldFieldId() { return 32733; }
    /*
     * CEV Methods
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumField = val;
        // Uses bit 0x04. The Deprecated marks apply to the Java accessors only; this value still
        // takes part in JSON reading and writing, clone, copyInto and toString like the other
        // fields.
        if (val != null) _fieldBitmask[0] |= 0x04L; else _fieldBitmask[0] &= ~0x04L;
    }
    @Deprecated
    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        return _usrCharEnumField;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    @Override
    @Deprecated
    public final void clearCharEnumField()
    {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~0x04L;
    }
    @Override
    @Deprecated
    public final boolean hasCharEnumField()
    {
        return (_fieldBitmask[0] & 0x04L) == 0x04L;
    }
    /*
     * SEV Static Accessor Methods
     */
    public final static int getStringEnumFieldFieldId() { return 32731; }
    /*
     * SEV Methods
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumField = val;
        // Uses bit 0x08, with the same null rule as the other single enumeration fields.
        if (val != null) _fieldBitmask[0] |= 0x08L; else _fieldBitmask[0] &= ~0x08L;
    }
    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        return _usrStringEnumField;
    }
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    @Override
    public final void clearStringEnumField()
    {
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~0x08L;
    }
    @Override
    public final boolean hasStringEnumField()
    {
        return (_fieldBitmask[0] & 0x08L) == 0x08L;
    }
    /*
     * Boolean Static Accessor Methods
     */
    public final static int getBooleanFieldFieldId() { return 32729; }
    /*
     * Boolean Methods
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanField = val;
        // Primitive setters have no null case. Each call sets bit 0x10, so setBooleanField(false)
        // marks the field present even though false is also the cleared default.
        _fieldBitmask[0] |= 0x10L;
    }
    @JsonIgnore
    public final Child2 booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        // The JsonInclude NON_NULL rule never drops a primitive, so the mapper writes booleanField
        // even when it has not been set.
        return _usrBooleanField;
    }
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        // Throws only when the field was never set or has been cleared. After
        // setBooleanField(false), this returns false normally.
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        // Worked case: on a fresh instance getBooleanField(true) returns true, the default. After
        // setBooleanField(false) it returns false, because the bit, not the stored value, chooses
        // the branch.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    @Override
    public final void clearBooleanField()
    {
        // The value goes back to false and bit 0x10 is dropped. getBooleanField() then returns
        // false, just as for a stored false, so hasBooleanField is the only way to tell the two
        // apart.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x10L;
    }
    @Override
    public final boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }
    /*
     * Byte Static Accessor Methods
     */
    public final static int getByteFieldFieldId() { return 32727; }
    /*
     * Byte Methods
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrByteField = val;
        // Uses bit 0x20. Any byte from -128 to 127, including 0, counts as set.
        _fieldBitmask[0] |= 0x20L;
    }
    @JsonIgnore
    public final Child2 byteField(byte val)
    {
        setByteField(val);
        return this;
    }
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        return _usrByteField;
    }
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }
    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet)
    {
        // For example, after clearByteField, getByteField((byte)7) returns 7 while getByteField()
        // returns 0.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    @Override
    public final void clearByteField()
    {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~0x20L;
    }
    @Override
    public final boolean hasByteField()
    {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }
    /*
     * Char Static Accessor Methods
     */
    public final static int getCharFieldFieldId() { return 32725; }
    /*
     * Char Methods
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrCharField = val;
        // Uses bit 0x40. The zero character marks the field set just as any other character does.
        _fieldBitmask[0] |= 0x40L;
    }
    @JsonIgnore
    public final Child2 charField(char val)
    {
        setCharField(val);
        return this;
    }
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        return _usrCharField;
    }
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    @Override
    public final void clearCharField()
    {
        _usrCharField = 0;
        _fieldBitmask[0] &= ~0x40L;
    }
    @Override
    public final boolean hasCharField()
    {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }
    /*
     * Short Static Accessor Methods
     */
    public final static int getShortFieldFieldId() { return 32723; }
    /*
     * Short Methods
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrShortField = val;
        // Uses bit 0x80, the highest bit of the mask word's lowest byte.
        _fieldBitmask[0] |= 0x80L;
    }
    @JsonIgnore
    public final Child2 shortField(short val)
    {
        setShortField(val);
        return this;
    }
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        return _usrShortField;
    }
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }
    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    @Override
    public final void clearShortField()
    {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~0x80L;
    }
    @Override
    public final boolean hasShortField()
    {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }
    /*
     * Int Static Accessor Methods
     */
    public final static int getIntFieldFieldId() { return 32721; }
    /*
     * Int Methods
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrIntField = val;
        // Uses bit 0x100. Storing 0 still sets the bit, so getIntFieldOrThrow then returns 0
        // instead of throwing.
        _fieldBitmask[0] |= 0x100L;
    }
    @JsonIgnore
    public final Child2 intField(int val)
    {
        setIntField(val);
        return this;
    }
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        return _usrIntField;
    }
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        // On a fresh instance getIntField(-1) returns -1. After setIntField(0) it returns 0, since
        // the bit is then set.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    @Override
    public final void clearIntField()
    {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x100L;
    }
    @Override
    public final boolean hasIntField()
    {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }
    /*
     * Long Static Accessor Methods
     */
    public final static int getLongFieldFieldId() { return 32719; }
    /*
     * Long Methods
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrLongField = val;
        // Uses bit 0x200. The full long range is stored as given.
        _fieldBitmask[0] |= 0x200L;
    }
    @JsonIgnore
    public final Child2 longField(long val)
    {
        setLongField(val);
        return this;
    }
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        return _usrLongField;
    }
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }
    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    @Override
    public final void clearLongField()
    {
        _usrLongField = 0L;
        _fieldBitmask[0] &= ~0x200L;
    }
    @Override
    public final boolean hasLongField()
    {
        return (_fieldBitmask[0] & 0x200L) == 0x200L;
    }
    /*
     * Float Static Accessor Methods
     */
    public final static int getFloatFieldFieldId() { return 32717; }
    /*
     * Float Methods
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrFloatField = val;
        // Uses bit 0x400. NaN and the infinities are stored like any other float and mark the
        // field set.
        _fieldBitmask[0] |= 0x400L;
    }
    @JsonIgnore
    public final Child2 floatField(float val)
    {
        setFloatField(val);
        return this;
    }
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        return _usrFloatField;
    }
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }
    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    @Override
    public final void clearFloatField()
    {
        _usrFloatField = 0;
        _fieldBitmask[0] &= ~0x400L;
    }
    @Override
    public final boolean hasFloatField()
    {
        return (_fieldBitmask[0] & 0x400L) == 0x400L;
    }
    /*
     * Double Static Accessor Methods
     */
    public final static int getDoubleFieldFieldId() { return 32715; }
    /*
     * Double Methods
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleField = val;
        // Uses bit 0x800. Like the other primitive setters, this never clears the bit; only
        // clearDoubleField does.
        _fieldBitmask[0] |= 0x800L;
    }
    @JsonIgnore
    public final Child2 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        return _usrDoubleField;
    }
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }
    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    @Override
    public final void clearDoubleField()
    {
        _usrDoubleField = 0;
        _fieldBitmask[0] &= ~0x800L;
    }
    @Override
    public final boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & 0x800L) == 0x800L;
    }
    /*
     * Date Static Accessor Methods
     */
    public final static int getDateFieldFieldId() { return 32711; }
    /*
     * Date Methods
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrDateField = val;
        // Uses bit 0x1000, and a null Date clears it. The Date object is stored by reference, so
        // changes made to it through another reference also show in this field.
        if (val != null) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
    }
    @JsonIgnore
    public final Child2 dateField(Date val)
    {
        setDateField(val);
        return this;
    }
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        return _usrDateField;
    }
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp means no date. setDateFieldAsTimestamp(-5) stores null and clears
        // bit 0x1000, while 0 and above become a Date, so 1000 stores the instant one second after
        // the epoch.
        java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        // Reverses the convention above: a null date reads back as -1, and a date built from 1000
        // reads back as 1000.
        return _usrDateField == null ? -1L : _usrDateField.getTime();
    }
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        // The bit is checked first, so the -1 returned for a missing date never appears here; an
        // unset date throws instead.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        // Returns defaultIfNotSet when the date is unset, so a caller can choose a value other
        // than -1 to mean no date.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    @Override
    public final void clearDateField()
    {
        _usrDateField = null;
        _fieldBitmask[0] &= ~0x1000L;
    }
    @Override
    public final boolean hasDateField()
    {
        return (_fieldBitmask[0] & 0x1000L) == 0x1000L;
    }
    /*
     * Currency Static Accessor Methods
     */
    public final static int getCurrencyFieldFieldId() { return 32709; }
    /*
     * Currency Methods
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrCurrencyField = val;
        // Uses bit 0x2000, the last of the fourteen single-value fields before the arrays. Null
        // clears the bit.
        if (val != null) _fieldBitmask[0] |= 0x2000L; else _fieldBitmask[0] &= ~0x2000L;
    }
    @JsonIgnore
    public final Child2 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return _usrCurrencyField;
    }
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    @Override
    public final void clearCurrencyField()
    {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x2000L;
    }
    @Override
    public final boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & 0x2000L) == 0x2000L;
    }
    /*
     * EAEV Static Accessor Methods
     */
    public final static int getEnumArrayFieldFieldId() { return 32736; }
    /*
     * EAEV Methods
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val;
        // Uses bit 0x4000. The array is stored by reference, not copied, so later writes into the
        // caller's array show in this field. A zero-length array is non-null, so it sets the bit.
        if (val != null) _fieldBitmask[0] |= 0x4000L; else _fieldBitmask[0] &= ~0x4000L;
    }
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        // The read-only check runs before the iterator is touched, so a rejected call leaves the
        // caller's iterator where it was.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            // A null iterator clears the field through the setter, leaving the value null and bit
            // 0x4000 off.
            setEnumArrayField(null);
            return;
        }
        // Moving to the first element first means the result holds every element, whatever
        // position the caller's iterator was at.
        val.toFirst();
        if (!val.hasNext())
        {
            // An iterator with no elements stores a new zero-length array, which sets the bit.
            // setEnumArrayFieldList, by contrast, treats an empty list as unset.
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // For an array-backed iterator, the backing array is stored directly when its length
        // equals the iterator's length, so the field and the iterator share it. Otherwise only
        // length elements from offset are copied. For example, an iterator over elements 2 to 4 of
        // a 10-element array gives a new 3-element array.
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<Enumeration> a = (XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // Other iterators are counted in one pass, then the array is sized and filled in a
            // second pass from the first element. The final toFirst returns the caller's iterator
            // to its first element. Both passes must yield the same number of elements for the
            // fill loop to match the count.
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        // Appends one element, which may be null. It builds a new array one slot longer and copies
        // the old elements across, leaving the previous array object unchanged. The result goes
        // through the setter, which sets bit 0x4000.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        if (_usrEnumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            // Each call copies every existing element, so building an n-element array with n calls
            // copies n*(n-1)/2 elements in total. For 4 elements that is 0+1+2+3 = 6 copies.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array and iterator setters, a null list and an empty list both leave the
        // field null with bit 0x4000 cleared. The field is written directly here rather than
        // through setEnumArrayField, so the read-only check above is the only one.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~0x4000L;
            _usrEnumArrayField = null;
        }
        else
        {
            _usrEnumArrayField = new Enumeration[val.size()];
            // Elements are copied into a new array, so later changes to the list do not reach this
            // field. Null elements are kept as null.
            for (int i = 0; i < val.size(); ++i) _usrEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 0x4000L;
        }
    }
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        return _usrEnumArrayField;
    }
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        // Returns the stored array itself when set, so writes into the result change this field.
        // When unset, it returns the shared Enumeration.EMPTY_ARRAY instead of allocating.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // The list is a new copy of the elements, so adding to or removing from it leaves the
        // field as it was. An unset field gives an empty list, never null.
        if (_usrEnumArrayField != null)
        {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; ++i) list.add(_usrEnumArrayField[i]);
        }
        else
        {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Iterates the stored array without copying it. An unset field gives an iterator with no
        // elements.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearEnumArrayField()
    {
        // Drops the array and bit 0x4000 without checking readOnly.
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~0x4000L;
    }
    /*
     * IEAEV Static Accessor Methods
     */
    public final static int getIntEnumArrayFieldFieldId() { return 32734; }
    /*
     * IEAEV Methods
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumArrayField = val;
        // Uses bit 0x8000. This field's methods follow the enumeration-array pattern above, and
        // IntEnumeration.EMPTY_ARRAY is what the EmptyIfNull getter returns when unset.
        if (val != null) _fieldBitmask[0] |= 0x8000L; else _fieldBitmask[0] &= ~0x8000L;
    }
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            // Empty input here also stores a zero-length array and sets bit 0x8000.
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray;
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<IntEnumeration> a = (XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null)
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // An empty list here clears bit 0x8000, so this setter and the iterator setter handle
        // empty input differently.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~0x8000L;
            _usrIntEnumArrayField = null;
        }
        else
        {
            _usrIntEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) _usrIntEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 0x8000L;
        }
    }
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        return _usrIntEnumArrayField;
    }
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null)
        {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; ++i) list.add(_usrIntEnumArrayField[i]);
        }
        else
        {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }
    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearIntEnumArrayField()
    {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~0x8000L;
    }
    /*
     * CEAEV Static Accessor Methods
     */
    public final static int getCharEnumArrayFieldFieldId() { return 32732; }
    /*
     * CEAEV Methods
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumArrayField = val;
        // Uses bit 0x10000 (bit 16). It is deprecated on the Java side only, as charEnumField is.
        if (val != null) _fieldBitmask[0] |= 0x10000L; else _fieldBitmask[0] &= ~0x10000L;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<CharEnumeration> a = (XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null)
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }
    @Deprecated
    @JsonIgnore
    public final Child2 charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~0x10000L;
            _usrCharEnumArrayField = null;
        }
        else
        {
            _usrCharEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) _usrCharEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 0x10000L;
        }
    }
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        return _usrCharEnumArrayField;
    }
    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        // When unset, returns the shared CharEnumeration.EMPTY_ARRAY.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null)
        {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; ++i) list.add(_usrCharEnumArrayField[i]);
        }
        else
        {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated
    public final void clearCharEnumArrayField()
    {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~0x10000L;
    }
    /*
     * SEAEV Static Accessor Methods
     */
    public final static int getStringEnumArrayFieldFieldId() { return 32730; }
    /*
     * SEAEV Methods
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumArrayField = val;
        // Uses bit 0x20000 (bit 17), with the same null rule.
        if (val != null) _fieldBitmask[0] |= 0x20000L; else _fieldBitmask[0] &= ~0x20000L;
    }
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<StringEnumeration> a = (XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null)
        {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~0x20000L;
            _usrStringEnumArrayField = null;
        }
        else
        {
            _usrStringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) _usrStringEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 0x20000L;
        }
    }
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        return _usrStringEnumArrayField;
    }
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null)
        {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; ++i) list.add(_usrStringEnumArrayField[i]);
        }
        else
        {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }
    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearStringEnumArrayField()
    {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~0x20000L;
    }
    /*
     * BAV Static Accessor Methods
     */
    public final static int getBooleanArrayFieldFieldId() { return 32728; }
    /*
     * BAV Methods
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = val;
        // Uses bit 0x40000 (bit 18). The primitive arrays have no List setter or getter; input
        // comes as an array, an XBooleanIterator or values appended one at a time.
        if (val != null) _fieldBitmask[0] |= 0x40000L; else _fieldBitmask[0] &= ~0x40000L;
    }
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            // The empty case stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY with the bit set, so
            // getBooleanArrayField then returns that shared object.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // An XBooleanArrayIterator is reused or sliced by the same rule as the object arrays. Its
        // backing array is kept whole only when its length matches the iterator's length.
        if (val instanceof XBooleanArrayIterator)
        {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;
        if (_usrBooleanArrayField == null)
        {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setBooleanArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return _usrBooleanArrayField;
    }
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        // Set returns the stored array itself, not a copy. Unset returns the shared empty array.
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearBooleanArrayField()
    {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~0x40000L;
    }
    /*
     * BYAV Static Accessor Methods
     */
    public final static int getByteArrayFieldFieldId() { return 32726; }
    /*
     * BYAV Methods
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        // Uses bit 0x80000 (bit 19).
        if (val != null) _fieldBitmask[0] |= 0x80000L; else _fieldBitmask[0] &= ~0x80000L;
    }
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if (val instanceof XByteArrayIterator)
        {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setByteArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;
        if (_usrByteArrayField == null)
        {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new byte[_usrByteArrayField.length + 1];
            // Each append copies every earlier byte. Appending to a 3-byte field allocates 4 bytes
            // and copies 3 of them.
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setByteArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return _usrByteArrayField;
    }
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearByteArrayField()
    {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~0x80000L;
    }
    /*
     * CAV Static Accessor Methods
     */
    public final static int getCharArrayFieldFieldId() { return 32724; }
    /*
     * CAV Methods
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        // Uses bit 0x100000 (bit 20).
        if (val != null) _fieldBitmask[0] |= 0x100000L; else _fieldBitmask[0] &= ~0x100000L;
    }
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if (val instanceof XCharArrayIterator)
        {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setCharArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;
        if (_usrCharArrayField == null)
        {
            vArray = new char[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        return _usrCharArrayField;
    }
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearCharArrayField()
    {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~0x100000L;
    }
    /*
     * SAV Static Accessor Methods
     */
    public final static int getShortArrayFieldFieldId() { return 32722; }
    /*
     * SAV Methods
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        // Uses bit 0x200000 (bit 21).
        if (val != null) _fieldBitmask[0] |= 0x200000L; else _fieldBitmask[0] &= ~0x200000L;
    }
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        if (val instanceof XShortArrayIterator)
        {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setShortArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;
        if (_usrShortArrayField == null)
        {
            vArray = new short[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setShortArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return _usrShortArrayField;
    }
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearShortArrayField()
    {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~0x200000L;
    }
    /*
     * IAV Static Accessor Methods
     */
    public final static int getIntArrayFieldFieldId() { return 32720; }
    /*
     * IAV Methods
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        // Uses bit 0x400000 (bit 22).
        if (val != null) _fieldBitmask[0] |= 0x400000L; else _fieldBitmask[0] &= ~0x400000L;
    }
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if (val instanceof XIntArrayIterator)
        {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setIntArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;
        if (_usrIntArrayField == null)
        {
            vArray = new int[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return _usrIntArrayField;
    }
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearIntArrayField()
    {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~0x400000L;
    }
    /*
     * LAV Static Accessor Methods
     */
    public final static int getLongArrayFieldFieldId() { return 32718; }
    /*
     * LAV Methods
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        // Uses bit 0x800000 (bit 23).
        if (val != null) _fieldBitmask[0] |= 0x800000L; else _fieldBitmask[0] &= ~0x800000L;
    }
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        if (val instanceof XLongArrayIterator)
        {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setLongArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;
        if (_usrLongArrayField == null)
        {
            vArray = new long[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setLongArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return _usrLongArrayField;
    }
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearLongArrayField()
    {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~0x800000L;
    }
    /*
     * FAV Static Accessor Methods
     */
    public final static int getFloatArrayFieldFieldId() { return 32716; }
    /*
     * FAV Methods
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        // Uses bit 0x1000000 (bit 24).
        if (val != null) _fieldBitmask[0] |= 0x1000000L; else _fieldBitmask[0] &= ~0x1000000L;
    }
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if (val instanceof XFloatArrayIterator)
        {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;
        if (_usrFloatArrayField == null)
        {
            vArray = new float[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setFloatArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return _usrFloatArrayField;
    }
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearFloatArrayField()
    {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~0x1000000L;
    }
    /*
     * DAV Static Accessor Methods
     */
    public final static int getDoubleArrayFieldFieldId() { return 32714; }
    /*
     * DAV Methods
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        // Uses bit 0x2000000 (bit 25).
        if (val != null) _fieldBitmask[0] |= 0x2000000L; else _fieldBitmask[0] &= ~0x2000000L;
    }
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if (val instanceof XDoubleArrayIterator)
        {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;
        if (_usrDoubleArrayField == null)
        {
            vArray = new double[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDoubleArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return _usrDoubleArrayField;
    }
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearDoubleArrayField()
    {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~0x2000000L;
    }
    /*
     * String Static Accessor Methods
     */
    public final static int getStringFieldFieldId() { return 32713; }
    /*
     * String Methods
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrStringField = val;
        // Uses bit 0x4000000 (bit 26). A null string clears the bit, while an empty string is
        // non-null and sets it.
        if (val != null) _fieldBitmask[0] |= 0x4000000L; else _fieldBitmask[0] &= ~0x4000000L;
    }
    @JsonIgnore
    public final Child2 stringField(String val)
    {
        setStringField(val);
        return this;
    }
    @JsonIgnore
    public final Child2 stringField(XString val)
    {
        // The XString overload stores val.getValue(), or null for a null XString, through
        // setStringFieldFrom.
        setStringFieldFrom(val);
        return this;
    }
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return _usrStringField;
    }
    @Override
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        // The value is read only from an XString that is non-null, initialized and not
        // null-valued. Any other input, including null, clears the field through setStringField.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            // A mutable XString is rejected with IllegalArgumentException before any write, so the
            // field keeps its old value and bit.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
        else
        {
            setStringField((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Stores the decimal text of val, so 42 becomes "42" and -7 becomes "-7". The read-only
        // check happens inside setStringField.
        setStringField(String.valueOf(val));
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = getStringField();
        // When unset, returns null without calling the factory. When set, passes the string with
        // false as the factory's second argument.
        if (val != null) return factory.create(val, false);
        return null;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        // A null XString clears the field. Otherwise its getValue() result is stored under the
        // usual null rule.
        setStringField(val != null ? val.getValue() : null);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // Writes even a null value into val, so an unset field leaves val holding null instead of
        // its earlier content. val itself must not be null.
        val.setValue(getStringField());
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Creates a new XString from the current String on each call, including when the field is
        // unset and the String is null.
        return XString.create(getStringField());
    }
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        // The bit check comes first, so the factory is called only for a set field.
        return getStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // When unset, returns defaultIfNotSet without calling the factory.
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // When set, val takes the stored string; when unset, val takes defaultIfNotSet's value.
        if (hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final void clearStringField()
    {
        _usrStringField = null;
        _fieldBitmask[0] &= ~0x4000000L;
    }
    @Override
    public final boolean hasStringField()
    {
        return (_fieldBitmask[0] & 0x4000000L) == 0x4000000L;
    }
    /*
     * SAV Static Accessor Methods
     */
    public final static int getStringArrayFieldFieldId() { return 32712; }
    /*
     * SAV Methods
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrStringArrayField = val;
        // Uses bit 0x8000000 (bit 27).
        if (val != null) _fieldBitmask[0] |= 0x8000000L; else _fieldBitmask[0] &= ~0x8000000L;
    }
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        // Only an XStringArrayIterator takes the reuse-or-slice path. Other XIterator
        // implementations go through the counting path.
        if (val instanceof XStringArrayIterator)
        {
            XStringArrayIterator a = (XStringArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setStringArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        String[] vArray;
        if (_usrStringArrayField == null)
        {
            vArray = new String[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        return _usrStringArrayField;
    }
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearStringArrayField()
    {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~0x8000000L;
    }
    /*
     * DAV Static Accessor Methods
     */
    public final static int getDateArrayFieldFieldId() { return 32710; }
    /*
     * DAV Methods
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrDateArrayField = val;
        // Uses bit 0x10000000 (bit 28). The Date objects inside the array are stored by reference.
        if (val != null) _fieldBitmask[0] |= 0x10000000L; else _fieldBitmask[0] &= ~0x10000000L;
    }
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        // Only an XDateArrayIterator takes the reuse-or-slice path.
        if (val instanceof XDateArrayIterator)
        {
            XDateArrayIterator a = (XDateArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setDateArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray;
        if (_usrDateArrayField == null)
        {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDateArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 dateArrayField(Date[] val)
    {
        setDateArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        return _usrDateArrayField;
    }
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearDateArrayField()
    {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~0x10000000L;
    }
    /*
     * CAV Static Accessor Methods
     */
    public final static int getCurrencyArrayFieldFieldId() { return 32708; }
    /*
     * CAV Methods
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrCurrencyArrayField = val;
        // Uses bit 0x20000000 (bit 29).
        if (val != null) _fieldBitmask[0] |= 0x20000000L; else _fieldBitmask[0] &= ~0x20000000L;
    }
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        // Currency input uses the generic XArrayIterator check, as the enumeration arrays do.
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<Currency> a = (XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray;
        if (_usrCurrencyArrayField == null)
        {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    @JsonIgnore
    public final Child2 currencyArrayField(Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        return _usrCurrencyArrayField;
    }
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearCurrencyArrayField()
    {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~0x20000000L;
    }
    /*
     * Default EV Static Accessor Methods
     */
    public final static int getChildFieldFieldId() { return 32707; }
    /*
     * Default EV Methods
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child3 val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrChildField = val;
        // Uses bit 0x40000000 (bit 30). The Child3 is stored by reference and shared with the
        // caller, so setAsReadOnly and clearContent on this instance reach that same object.
        if (val != null) _fieldBitmask[0] |= 0x40000000L; else _fieldBitmask[0] &= ~0x40000000L;
    }
    @Override
    public final void lendChildField(Child3 val)
    {
        // Lending and setting behave the same here: both store the value by reference.
        setChildField(val);
    }
    @JsonIgnore
    public final Child2 childField(Child3 val)
    {
        setChildField(val);
        return this;
    }
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField()
    {
        return _usrChildField;
    }
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child3 to)
    {
        // When set, the stored Child3 copies itself into to; when unset, to is emptied. Either
        // way, to ends up matching this field. to must not be null.
        if (hasChildField()) getChildField().copyInto(to);
        else to.clearContent();
    }
    @Override
    public final Child3 takeChildField()
    {
        // Returns the stored reference and leaves both the field and its bit in place, so the
        // value stays attached to this instance.
        return getChildField();
    }
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child3 val)
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        // The bit is checked before to is touched, so an unset field throws and leaves to
        // unchanged.
        getChildFieldTo(val);
    }
    @Override
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet)
    {
        // The default is returned only when bit 0x40000000 is clear.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    @Override
    public final void clearChildField()
    {
        _usrChildField = null;
        _fieldBitmask[0] &= ~0x40000000L;
    }
    @Override
    public final boolean hasChildField()
    {
        return (_fieldBitmask[0] & 0x40000000L) == 0x40000000L;
    }
    /*
     * DAV Static Accessor Methods
     */
    public final static int getChildArrayFieldFieldId() { return 32706; }
    /*
     * DAV Methods
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child3[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _usrChildArrayField = val;
        // Uses bit 0x80000000 (bit 31). The L suffix keeps the constant a positive long. As an int
        // literal it would be negative and widen to a value with bits 32 to 63 set, and the OR
        // would copy those bits into the mask.
        if (val != null) _fieldBitmask[0] |= 0x80000000L; else _fieldBitmask[0] &= ~0x80000000L;
    }
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val)
    {
        // This method has no read-only check of its own; the check happens when it reaches
        // setChildArrayField. On a read-only instance, the iterator may already have been moved
        // when that exception is thrown.
        if (val == null)
        {
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            // An empty iterator stores a new zero-length Child3 array, which sets bit 0x80000000.
            setChildArrayField(new Child3[0]);
            return;
        }
        Child3[] vArray;
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<Child3> a = (XArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Child3[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0; while (val.hasNext()) { val.next(); ++len; }
            vArray = new Child3[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) vArray[i] = val.next();
            val.toFirst();
        }
        setChildArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addChildArrayField(Child3 val)
    {
        // The read-only check happens in setChildArrayField, after the new array has been built.
        // The old array object is left unchanged either way.
        Child3[] vArray;
        if (_usrChildArrayField == null)
        {
            vArray = new Child3[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Child3[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChildArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val)
    {
        setChildArrayFieldFrom(val);
    }
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child3 val)
    {
        // Appends a single element through addChildArrayField, so each call grows the stored array
        // by one slot.
        addChildArrayField(val);
    }
    @Override
    public final void lendChildArrayField(Child3[] val)
    {
        // Stores the caller's array by reference, the same as setChildArrayField.
        setChildArrayField(val);
    }
    @JsonIgnore
    public final Child2 childArrayField(Child3[] val)
    {
        setChildArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField()
    {
        return _usrChildArrayField;
    }
    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull()
    {
        Child3[] val = getChildArrayField();
        // When unset, a new zero-length array is allocated on each call. The other object arrays
        // return a shared constant instead.
        return val != null ? val : new Child3[0];
    }
    @Override
    @JsonIgnore
    public final XIterator<Child3> getChildArrayFieldIterator()
    {
        return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }
    @Override
    public final Child3[] takeChildArrayField()
    {
        // Returns the stored array reference, and the field keeps it.
        return getChildArrayField();
    }
    @Override
    public final void clearChildArrayField()
    {
        _usrChildArrayField = null;
        _fieldBitmask[0] &= ~0x80000000L;
    }

    // Backing values for the thirty-two fields. A primitive left at its default cannot show
    // whether it was ever set, so each value is read together with its bit in _fieldBitmask.
    private Enumeration _usrEnumField;
    private IntEnumeration _usrIntEnumField;
    @Deprecated
    private CharEnumeration _usrCharEnumField;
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
    private Enumeration[] _usrEnumArrayField;
    private IntEnumeration[] _usrIntEnumArrayField;
    @Deprecated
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
    private Date[] _usrDateArrayField;
    private Currency[] _usrCurrencyArrayField;
    private Child3 _usrChildField;
    private Child3[] _usrChildArrayField;

    /*
     * Memento Methods
     */
    public final byte[] serializeToByteArray()
    {
        // Writes this instance as JSON into memory through the mapper and returns the bytes. The
        // JsonInclude rules on the getters decide what appears: null single values and null or
        // empty arrays are left out, while primitives are always written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged and checked ones are wrapped, as in the
            // factory methods.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    public final ByteBuffer serializeToByteBuffer()
    {
        // The wrapped buffer starts at position 0, with its limit equal to the JSON length.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    public final boolean isBufferBacked()
    {
        // Content lives in Java fields, not in a serialized buffer.
        return false;
    }
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Finds the length by serializing the whole instance. serializeToNative serializes again,
        // so the two lengths match only if the instance does not change between the calls.
        return serializeToByteArray().length;
    }
    public final int serializeToNative(long address, int addressOffset)
    {
        // The JSON is staged in an IOBuffer and then copied to address plus addressOffset. The
        // target memory must hold at least bytes.length bytes, a size getSerializeToNativeLength
        // can report beforehand.
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        ((ByteBuffer)buf.getBufferUnsafe()).put(bytes, 0, bytes.length);
        // The copy starts at index 0 of the staging buffer with an explicit length, so the
        // position moved by put has no effect on it.
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is disposed right after the copy; the bytes remain in native memory.
        buf.dispose();
        // Returns the number of bytes written, which equals the JSON length.
        return bytes.length;
    }
    public final Child2 deserializeFromByteArray(byte[] array)
    {
        try {
            // Decoding happens before clearContent but parsing happens after it. A parse error
            // therefore leaves the instance emptied, or holding only the properties read before
            // the error.
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first makes the result depend only on the given JSON; any property absent
            // from it stays unset.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            // Every exception, including unchecked ones, is wrapped in a new RuntimeException
            // here. createFromJson, by contrast, lets unchecked ones through.
            throw new RuntimeException(e);
        }
    }
    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark here and reset in finally put the position back where it was, whether parsing
        // succeeds or fails. Any mark the caller had set is replaced.
        buffer.mark();
        try {
            // Reads exactly buffer.remaining() bytes, starting at the current position.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    public final Child2 deserializeFromNative(long address, int addressOffset, int length)
    {
        // Copies length bytes from native memory at address plus addressOffset into a staging
        // buffer and decodes them from it. The staging buffer is then released and disposed, in
        // that order.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    /*
     * RefCounted Methods
     */
    public final boolean isReferenceCounted()
    {
        // Instances are not reference counted. acquire returns the same object, the owner count is
        // fixed at Integer.MAX_VALUE and dispose does nothing, so an instance lasts as long as
        // something refers to it.
        return false;
    }
    public final Child2 acquire()
    {
        return this;
    }
    public final int getOwnerCount()
    {
        return Integer.MAX_VALUE;
    }
    public final void dispose()
    {
        return;
    }

    /*
     * Cloneable Methods
     */
    @Override
    public final Object clone()
    {
        // Builds a new writable instance. readOnly is not copied, so the clone of a read-only
        // instance can still be changed.
        Child2 clonee = Child2.create();
        // Single values are copied only when their bit is set, so an unset field stays unset in
        // the clone. Enumeration, Date and Currency values are shared rather than duplicated, so a
        // Date changed through the original also changes in the clone.
        if (hasEnumField()) { clonee.setEnumField(getEnumField()); }
        if (hasIntEnumField()) { clonee.setIntEnumField(getIntEnumField()); }
        if (hasCharEnumField()) { clonee.setCharEnumField(getCharEnumField()); }
        if (hasStringEnumField()) { clonee.setStringEnumField(getStringEnumField()); }
        if (hasBooleanField()) { clonee.setBooleanField(getBooleanField()); }
        if (hasByteField()) { clonee.setByteField(getByteField()); }
        if (hasCharField()) { clonee.setCharField(getCharField()); }
        if (hasShortField()) { clonee.setShortField(getShortField()); }
        if (hasIntField()) { clonee.setIntField(getIntField()); }
        if (hasLongField()) { clonee.setLongField(getLongField()); }
        if (hasFloatField()) { clonee.setFloatField(getFloatField()); }
        if (hasDoubleField()) { clonee.setDoubleField(getDoubleField()); }
        if (hasDateField()) { clonee.setDateField(getDateField()); }
        if (hasCurrencyField()) { clonee.setCurrencyField(getCurrencyField()); }
        { Enumeration[] cloner_enumArrayField = getEnumArrayField(); if (cloner_enumArrayField != null) { Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length]; for (int i = 0; i < cloner_enumArrayField.length; ++i) { clonee_enumArrayField[i] = cloner_enumArrayField[i]; } clonee.setEnumArrayField(clonee_enumArrayField); } else { clonee.setEnumArrayField(null); } }
        { IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField(); if (cloner_intEnumArrayField != null) { IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length]; for (int i = 0; i < cloner_intEnumArrayField.length; ++i) { clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i]; } clonee.setIntEnumArrayField(clonee_intEnumArrayField); } else { clonee.setIntEnumArrayField(null); } }
        { CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField(); if (cloner_charEnumArrayField != null) { CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length]; for (int i = 0; i < cloner_charEnumArrayField.length; ++i) { clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i]; } clonee.setCharEnumArrayField(clonee_charEnumArrayField); } else { clonee.setCharEnumArrayField(null); } }
        { StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField(); if (cloner_stringEnumArrayField != null) { StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length]; for (int i = 0; i < cloner_stringEnumArrayField.length; ++i) { clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i]; } clonee.setStringEnumArrayField(clonee_stringEnumArrayField); } else { clonee.setStringEnumArrayField(null); } }
        { boolean[] cloner_booleanArrayField = getBooleanArrayField(); if (cloner_booleanArrayField != null) { clonee.setBooleanArrayField(cloner_booleanArrayField.clone()); } else { clonee.clearBooleanArrayField(); } }
        { byte[] cloner_byteArrayField = getByteArrayField(); if (cloner_byteArrayField != null) { clonee.setByteArrayField(cloner_byteArrayField.clone()); } else { clonee.clearByteArrayField(); } }
        { char[] cloner_charArrayField = getCharArrayField(); if (cloner_charArrayField != null) { clonee.setCharArrayField(cloner_charArrayField.clone()); } else { clonee.clearCharArrayField(); } }
        { short[] cloner_shortArrayField = getShortArrayField(); if (cloner_shortArrayField != null) { clonee.setShortArrayField(cloner_shortArrayField.clone()); } else { clonee.clearShortArrayField(); } }
        { int[] cloner_intArrayField = getIntArrayField(); if (cloner_intArrayField != null) { clonee.setIntArrayField(cloner_intArrayField.clone()); } else { clonee.clearIntArrayField(); } }
        { long[] cloner_longArrayField = getLongArrayField(); if (cloner_longArrayField != null) { clonee.setLongArrayField(cloner_longArrayField.clone()); } else { clonee.clearLongArrayField(); } }
        { float[] cloner_floatArrayField = getFloatArrayField(); if (cloner_floatArrayField != null) { clonee.setFloatArrayField(cloner_floatArrayField.clone()); } else { clonee.clearFloatArrayField(); } }
        { double[] cloner_doubleArrayField = getDoubleArrayField(); if (cloner_doubleArrayField != null) { clonee.setDoubleArrayField(cloner_doubleArrayField.clone()); } else { clonee.clearDoubleArrayField(); } }
        // Each array field around this line gets a new array of its own, so writing slots in the
        // clone leaves the original alone. Elements are shared, except Child3 elements, which are
        // cloned one by one with null slots kept. A null array stays null, and a zero-length array
        // stays zero-length with its bit set.
        if (hasStringField()) { clonee.setStringField(getStringField()); }
        { String[] cloner_stringArrayField = getStringArrayField(); if (cloner_stringArrayField != null) { clonee.setStringArrayField(cloner_stringArrayField.clone()); } else { clonee.clearStringArrayField(); } }
        { Date[] cloner_dateArrayField = getDateArrayField(); if (cloner_dateArrayField != null) { clonee.setDateArrayField(cloner_dateArrayField.clone()); } else { clonee.clearDateArrayField(); } }
        { Currency[] cloner_currencyArrayField = getCurrencyArrayField(); if (cloner_currencyArrayField != null) { clonee.setCurrencyArrayField(cloner_currencyArrayField.clone()); } else { clonee.clearCurrencyArrayField(); } }
        { Child3 cloner_childField = getChildField(); if (cloner_childField != null) { clonee.setChildField((Child3)cloner_childField.clone()); } else { clonee.setChildField(null); } }
        { Child3[] cloner_childArrayField = getChildArrayField(); if (cloner_childArrayField != null) { Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length]; for (int i = 0; i < cloner_childArrayField.length; ++i) { clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3)cloner_childArrayField[i].clone() : null; } clonee.setChildArrayField(clonee_childArrayField); } else { clonee.setChildArrayField(null); } }
        // The clone's nested Child3 values are separate objects, so setAsReadOnly or clearContent
        // on the clone does not reach the original's children.
        return clonee;
    }

    /*
     * Copyable Methods
     */
    public final Child2 copy()
    {
        // Gives the same result as calling copyInto on a fresh instance.
        Child2 copy = Child2.create();
        copyInto(copy);
        return copy;
    }
    public final void copyInto(Child2 copy)
    {
        // Only the target's readOnly flag is checked; the source may be read-only. The check runs
        // before any field is written, so a rejected call leaves the target unchanged.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Each field is either set from this instance or cleared in the target, so none of the
        // target's old content survives. For example, if the target had intField 9 and this
        // instance has it unset, the target ends with intField unset.
        if (hasEnumField()) { copy.setEnumField(getEnumField()); }
        else { copy.clearEnumField(); }
        if (hasIntEnumField()) { copy.setIntEnumField(getIntEnumField()); }
        else { copy.clearIntEnumField(); }
        if (hasCharEnumField()) { copy.setCharEnumField(getCharEnumField()); }
        else { copy.clearCharEnumField(); }
        if (hasStringEnumField()) { copy.setStringEnumField(getStringEnumField()); }
        else { copy.clearStringEnumField(); }
        if (hasBooleanField()) { copy.setBooleanField(getBooleanField()); }
        else { copy.clearBooleanField(); }
        if (hasByteField()) { copy.setByteField(getByteField()); }
        else { copy.clearByteField(); }
        if (hasCharField()) { copy.setCharField(getCharField()); }
        else { copy.clearCharField(); }
        if (hasShortField()) { copy.setShortField(getShortField()); }
        else { copy.clearShortField(); }
        if (hasIntField()) { copy.setIntField(getIntField()); }
        else { copy.clearIntField(); }
        if (hasLongField()) { copy.setLongField(getLongField()); }
        else { copy.clearLongField(); }
        if (hasFloatField()) { copy.setFloatField(getFloatField()); }
        else { copy.clearFloatField(); }
        if (hasDoubleField()) { copy.setDoubleField(getDoubleField()); }
        else { copy.clearDoubleField(); }
        if (hasDateField()) { copy.setDateField(getDateField()); }
        else { copy.clearDateField(); }
        if (hasCurrencyField()) { copy.setCurrencyField(getCurrencyField()); }
        else { copy.clearCurrencyField(); }
        { Enumeration[] copier_enumArrayField = getEnumArrayField(); if (copier_enumArrayField != null) { Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length]; for (int i = 0; i < copier_enumArrayField.length; ++i) { copy_enumArrayField[i] = copier_enumArrayField[i]; } copy.setEnumArrayField(copy_enumArrayField); } else { copy.setEnumArrayField(null); } }
        { IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField(); if (copier_intEnumArrayField != null) { IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length]; for (int i = 0; i < copier_intEnumArrayField.length; ++i) { copy_intEnumArrayField[i] = copier_intEnumArrayField[i]; } copy.setIntEnumArrayField(copy_intEnumArrayField); } else { copy.setIntEnumArrayField(null); } }
        { CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField(); if (copier_charEnumArrayField != null) { CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length]; for (int i = 0; i < copier_charEnumArrayField.length; ++i) { copy_charEnumArrayField[i] = copier_charEnumArrayField[i]; } copy.setCharEnumArrayField(copy_charEnumArrayField); } else { copy.setCharEnumArrayField(null); } }
        { StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField(); if (copier_stringEnumArrayField != null) { StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length]; for (int i = 0; i < copier_stringEnumArrayField.length; ++i) { copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i]; } copy.setStringEnumArrayField(copy_stringEnumArrayField); } else { copy.setStringEnumArrayField(null); } }
        { boolean[] copier_booleanArrayField = getBooleanArrayField(); if (copier_booleanArrayField != null) { copy.setBooleanArrayField(copier_booleanArrayField.clone()); } else { copy.clearBooleanArrayField(); } }
        { byte[] copier_byteArrayField = getByteArrayField(); if (copier_byteArrayField != null) { copy.setByteArrayField(copier_byteArrayField.clone()); } else { copy.clearByteArrayField(); } }
        { char[] copier_charArrayField = getCharArrayField(); if (copier_charArrayField != null) { copy.setCharArrayField(copier_charArrayField.clone()); } else { copy.clearCharArrayField(); } }
        { short[] copier_shortArrayField = getShortArrayField(); if (copier_shortArrayField != null) { copy.setShortArrayField(copier_shortArrayField.clone()); } else { copy.clearShortArrayField(); } }
        { int[] copier_intArrayField = getIntArrayField(); if (copier_intArrayField != null) { copy.setIntArrayField(copier_intArrayField.clone()); } else { copy.clearIntArrayField(); } }
        { long[] copier_longArrayField = getLongArrayField(); if (copier_longArrayField != null) { copy.setLongArrayField(copier_longArrayField.clone()); } else { copy.clearLongArrayField(); } }
        { float[] copier_floatArrayField = getFloatArrayField(); if (copier_floatArrayField != null) { copy.setFloatArrayField(copier_floatArrayField.clone()); } else { copy.clearFloatArrayField(); } }
        { double[] copier_doubleArrayField = getDoubleArrayField(); if (copier_doubleArrayField != null) { copy.setDoubleArrayField(copier_doubleArrayField.clone()); } else { copy.clearDoubleArrayField(); } }
        // As in clone, arrays become new copies with shared elements, and Child3 values are
        // cloned. The target's previous Child3 objects are replaced, not cleared.
        if (hasStringField()) { copy.setStringField(getStringField()); }
        else { copy.clearStringField(); }
        { String[] copier_stringArrayField = getStringArrayField(); if (copier_stringArrayField != null) { copy.setStringArrayField(copier_stringArrayField.clone()); } else { copy.clearStringArrayField(); } }
        { Date[] copier_dateArrayField = getDateArrayField(); if (copier_dateArrayField != null) { copy.setDateArrayField(copier_dateArrayField.clone()); } else { copy.clearDateArrayField(); } }
        { Currency[] copier_currencyArrayField = getCurrencyArrayField(); if (copier_currencyArrayField != null) { copy.setCurrencyArrayField(copier_currencyArrayField.clone()); } else { copy.clearCurrencyArrayField(); } }
        { Child3 copier_childField = getChildField(); if (copier_childField != null) { copy.setChildField((Child3)copier_childField.clone()); } else { copy.setChildField(null); } }
        { Child3[] copier_childArrayField = getChildArrayField(); if (copier_childArrayField != null) { Child3[] copy_childArrayField = new Child3[copier_childArrayField.length]; for (int i = 0; i < copier_childArrayField.length; ++i) { copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child3)copier_childArrayField[i].clone() : null; } copy.setChildArrayField(copy_childArrayField); } else { copy.setChildArrayField(null); } }
    }

    /*
     * Valid Methods
     */
    @Override
    public final boolean isValid()
    {
        // Checks only the nested childField: an unset childField counts as valid, and a set one
        // must itself be valid. The child array and the other fields are not examined.
        return !hasChildField() || getChildField().isValid();
    }
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // A null results list is rejected with IllegalStateException before any check runs.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (hasChildField() && !getChildField().isValid())
        {
            // Errors from the nested value are reported under a path. A null prefix gives
            // childField., and the prefix order. gives order.childField.; nothing is added when
            // the child is valid or unset.
            getChildField().getValidationErrors(results, errorPrefix==null ? "childField." : errorPrefix + "childField.");
        }
    }

    // Builds a one-line text form of the instance. Single values appear only when set, while array
    // fields always appear and show null when unset.
    @Override
    public final String toString()
    {
        // Each call makes its own formatter, so concurrent calls share no formatter state. Dates
        // print in GMT, whatever the default time zone is.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries written so far, and 0==c++ is true only for the first, so only that
        // entry gets no leading comma. With only intField set to 5, the text begins
        // {IntField=5,EnumArrayField=null,...
        int c=0;
        if (hasEnumField()) { builder.append(0==c++ ? "" : ",").append("EnumField=").append(getEnumField()); }
        if (hasIntEnumField()) { builder.append(0==c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField()); }
        if (hasCharEnumField()) { builder.append(0==c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField()); }
        if (hasStringEnumField()) { builder.append(0==c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField()); }
        if (hasBooleanField()) { builder.append(0==c++ ? "" : ",").append("BooleanField=").append(getBooleanField()); }
        if (hasByteField()) { builder.append(0==c++ ? "" : ",").append("ByteField=").append(getByteField()); }
        if (hasCharField()) { builder.append(0==c++ ? "" : ",").append("CharField=").append(getCharField()); }
        if (hasShortField()) { builder.append(0==c++ ? "" : ",").append("ShortField=").append(getShortField()); }
        if (hasIntField()) { builder.append(0==c++ ? "" : ",").append("IntField=").append(getIntField()); }
        if (hasLongField()) { builder.append(0==c++ ? "" : ",").append("LongField=").append(getLongField()); }
        if (hasFloatField()) { builder.append(0==c++ ? "" : ",").append("FloatField=").append(getFloatField()); }
        if (hasDoubleField()) { builder.append(0==c++ ? "" : ",").append("DoubleField=").append(getDoubleField()); }
        if (hasDateField()) { builder.append(0==c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); }
        if (hasCurrencyField()) { builder.append(0==c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField()); }
        // Arrays.toString prints a null array as null and an empty one as []. These lines do not
        // consult the presence bits.
        builder.append(0==c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0==c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0==c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0==c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0==c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0==c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) { builder.append(0==c++ ? "" : ",").append("StringField=").append(getStringField()); }
        builder.append(0==c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0==c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0==c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // The nested Child3 is printed with its own toString, and Arrays.toString below does the
        // same for each element of the child array.
        if (hasChildField()) { builder.append(0==c++ ? "" : ",").append("ChildField=").append(getChildField()); }
        builder.append(0==c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
