package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.rog.ERogFieldNotSetException;
import java.util.Currency;
import java.util.Date;

/**
 * This type is generated protobuf-backed storage. Values live in the message or builder, and every
 * setter records old and new values through recordFieldUpdate before it writes.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version",
    date="3/6/24 10:39 PM", buildInfo="${build.version.string}"
)
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({
    // rog settings
    "xRogType",
    // scalar fields
    "enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField",
    // scalar rog key fields
    "xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey",
    // array fields
    "enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField",
    "pooledStringField","dateArrayField","currencyArrayField",
    // object containers
    "childField","childArrayField","longMapField","childQueueField",
    // object rog key containers
    "xRogStrKey"
})
final public class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable
{
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        // The stored protobuf enum is mapped back through its numeric value. An unset field yields
        // null, which together with NON_NULL leaves the property out of the JSON.
        Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        // The result depends on StringEnumeration.fromValue recognising the protobuf number, so
        // the two enums have to keep their numbers in step.
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        // Clearing goes straight to the builder. It does not check readOnly and records no field
        // update, unlike the setters.
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField()
    {
        return messageOrBuilder().hasStringEnumField();
    }

    // The field ids returned by these static getters are fixed constants, which suggests they
    // identify fields across encodings, so they should not be renumbered.
    public static final int getBooleanFieldFieldId()
    {
        return 32729;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        // The read-only check comes before anything else, so a rejected call leaves no recorded
        // update and no change in the builder.
        if (readOnly) throw new IllegalStateException("node is read only");
        // The old value is read through the getter, so an unset field compares as false. Setting
        // false on an unset field records no update but still marks the field as set.
        boolean old = getBooleanField();
        if (val != old) {
            // The update is recorded only when the value actually changes, and it is recorded
            // before the builder is written.
            recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
        }
        builder().setBooleanField(val);
    }

    // A fluent form of setBooleanField that returns this so calls can be chained. It has the same
    // read-only check.
    @JsonIgnore
    public final Child1 booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // Unset reads as false. Use hasBooleanField to tell an unset field from an explicit false.
        // ALWAYS means the JSON output carries the value either way.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        // Unlike getBooleanField, this method does not fall back to a default, so callers can tell
        // "unset" from the zero value.
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField()
    {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId()
    {
        return 32727;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
        }
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child1 byteField(byte val)
    {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The cast narrows the value held in the message to a byte, so only the low 8 bits are
        // returned.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField()
    {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField()
    {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId()
    {
        return 32725;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
        }
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child1 charField(char val)
    {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        // The cast keeps the low 16 bits of the stored value. Unset reads as the NUL character.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField()
    {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId()
    {
        return 32723;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child1 shortField(short val)
    {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        // The cast narrows the stored value to 16 bits.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId()
    {
        return 32721;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child1 intField(int val)
    {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId()
    {
        return 32719;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child1 longField(long val)
    {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId()
    {
        return 32717;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        float old = getFloatField();
        // Primitive != is used here, so NaN is never equal to itself. Setting NaN over NaN records
        // an update each time, while 0.0f and -0.0f compare equal and record nothing.
        if (val != old) {
            recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child1 floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId()
    {
        return 32715;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        double old = getDoubleField();
        // The same primitive comparison as floatField: NaN always counts as a change, and -0.0
        // versus 0.0 counts as no change.
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child1 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId()
    {
        return 32710;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date old = getDateField();
        // The update is recorded only when the value changes: null replacing a set value, or a
        // non-null value not equal to the old one. Date.equals compares milliseconds, so a
        // different Date instance holding the same time records nothing.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        // A null Date clears the field, so hasDateField is false afterwards. Only getTime() is
        // stored, which means a later get returns a new Date rather than the caller's instance.
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final Child1 dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        // A fresh Date is built on each call, so changing the returned object does not change the
        // stored value.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    // Sets the date from epoch milliseconds. Any negative value clears the field, so -1 (what
    // getDateFieldAsTimestamp returns when unset) round-trips as "not set". The update record maps
    // negative old or new values to null Dates so it matches what setDateField records.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getDateFieldAsTimestamp();
        // The comparison uses raw longs, so -1 and -5 differ here even though both mean "unset".
        // Passing -5 while the field is already unset still records an update with a null old and
        // a null new Date.
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0L ? new Date(old) : null, val >= 0L ? new Date(val) : null);
        }
        // a negative timestamp clears the field
        if (val >= 0L) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp()
    {
        // -1 when the field is not set
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField()
    {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32708;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency old = getCurrencyField();
        // The same change test as setDateField. Currency instances are per ISO code, so setting an
        // equal currency records no update.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        // Only the ISO 4217 code string is stored. A null currency clears the field.
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public final Child1 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // Currency.getInstance throws IllegalArgumentException if the stored code is not a known
        // currency code, for example one written by another producer.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }

    // The key field ids sit at the top of the id range, 32767 counting down, away from the
    // ordinary fields.
    public static final int getXRogLongKeyFieldId()
    {
        return 32767;
    }

    // Key fields have no fluent or OrThrow variants. Unset reads as 0, just like the other
    // primitive fields.
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        long old = getXRogLongKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKey, Long.valueOf(old), Long.valueOf(val));
        }
        builder().setXRogLongKey(val);
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey()
    {
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0L;
    }

    @Override
    public final void clearXRogLongKey()
    {
        builder().clearXRogLongKey();
    }

    @Override
    public final boolean hasXRogLongKey()
    {
        return messageOrBuilder().hasXRogLongKey();
    }

    public static final int getXRogShortKeyFieldId()
    {
        return 32766;
    }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        short old = getXRogShortKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogShortKey, Short.valueOf(old), Short.valueOf(val));
        }
        builder().setXRogShortKey(val);
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey()
    {
        // The cast narrows the stored value to 16 bits.
        return messageOrBuilder().hasXRogShortKey() ? (short)messageOrBuilder().getXRogShortKey() : (short)0;
    }

    @Override
    public final void clearXRogShortKey()
    {
        builder().clearXRogShortKey();
    }

    @Override
    public final boolean hasXRogShortKey()
    {
        return messageOrBuilder().hasXRogShortKey();
    }

    public static final int getXRogDoubleKeyFieldId()
    {
        return 32765;
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        double old = getXRogDoubleKey();
        // The same NaN and signed-zero behaviour as setDoubleField applies to this key.
        if (val != old) {
            recordFieldUpdate(_idxXRogDoubleKey, Double.valueOf(old), Double.valueOf(val));
        }
        builder().setXRogDoubleKey(val);
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getXRogDoubleKey()
    {
        return messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0.0;
    }

    @Override
    public final void clearXRogDoubleKey()
    {
        builder().clearXRogDoubleKey();
    }

    @Override
    public final boolean hasXRogDoubleKey()
    {
        return messageOrBuilder().hasXRogDoubleKey();
    }

    public static final int getXRogFloatKeyFieldId()
    {
        return 32764;
    }
}
