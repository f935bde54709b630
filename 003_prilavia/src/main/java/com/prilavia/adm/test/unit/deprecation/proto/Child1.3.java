package com.prilavia.adm.test.unit.deprecation.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 1001
)
@JsonPropertyOrder({
    "xRogType",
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
    "xRogLongKeyField",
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
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
    "longMapField",
    "xRogStrKeyField"
})
public final class Child1
    extends
        RogContainerNode
    implements
        IChild1,
        IRogJsonizable
{

    /**
     * Primitive short getter
     * @return the short representing field 'shortField' where '0' indicates the field has not yet been set
     * @see #getShortFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "shortField")
    @JsonInclude(value = Include.ALWAYS)
    public final short getShortField()
    {
        // Unset reads as 0, the same as a stored 0. Use hasShortField to tell them apart.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : ((short) 0);
    }

    /**
     * Primitive short getter
     * @return the short representing field 'shortField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getShortField()
     * @see #hasShortField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        // The check must come first, because getShortField returns 0 for an unset field and could
        // not signal absence by itself.
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the short representing field 'shortField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getShortField()
     * @see #hasShortField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        // The default is returned only when the field is unset. A stored 0 is returned as 0.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearShortField()
    {
        // Clearing goes straight to the builder without the readOnly check or any recorded update
        // that the setters perform.
        builder().clearShortField();
    }

    /**
     * Field access query
     * @return true if field shortField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId()
    {
        return 32721;
    }

    /**
     * Primitive int setter
     * @param val the new value of intField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "intField")
    public final void setIntField(int val)
    {
        // Every setter checks readOnly before touching either the change record or the builder, so
        // a rejected write leaves both unchanged.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int old = getIntField();
        // An update is recorded only when the value actually changes, but the builder is always
        // written. Setting 0 on an unset field therefore records nothing, yet still marks the
        // field as set.
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    /**
     * Fluent primitive int setter
     * @param val the new value of intField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val)
    {
        setIntField(val);
        return this;
    }

    /**
     * Primitive int getter
     * @return the int representing field 'intField' where '0' indicates the field has not yet been set
     * @see #getIntFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "intField")
    @JsonInclude(value = Include.ALWAYS)
    public final int getIntField()
    {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * Primitive int getter
     * @return the int representing field 'intField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getIntField()
     * @see #hasIntField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the int representing field 'intField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getIntField()
     * @see #hasIntField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    /**
     * Field access query
     * @return true if field intField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId()
    {
        return 32719;
    }

    /**
     * Primitive long setter
     * @param val the new value of longField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "longField")
    public final void setLongField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    /**
     * Fluent primitive long setter
     * @param val the new value of longField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val)
    {
        setLongField(val);
        return this;
    }

    /**
     * Primitive long getter
     * @return the long representing field 'longField' where '0' indicates the field has not yet been set
     * @see #getLongFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "longField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getLongField()
    {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    /**
     * Primitive long getter
     * @return the long representing field 'longField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getLongField()
     * @see #hasLongField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the long representing field 'longField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getLongField()
     * @see #hasLongField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    /**
     * Field access query
     * @return true if field longField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId()
    {
        return 32717;
    }

    /**
     * Primitive float setter
     * @param val the new value of floatField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float old = getFloatField();
        if (val != old) {
            // Float comparison uses !=, so NaN never equals the old value and always records an
            // update. Also 0.0f equals -0.0f, so changing the sign of zero records nothing.
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    /**
     * Fluent primitive float setter
     * @param val the new value of floatField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    /**
     * Primitive float getter
     * @return the float representing field 'floatField' where '0.0' indicates the field has not yet been set
     * @see #getFloatFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "floatField")
    @JsonInclude(value = Include.ALWAYS)
    public final float getFloatField()
    {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }

    /**
     * Primitive float getter
     * @return the float representing field 'floatField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getFloatField()
     * @see #hasFloatField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the float representing field 'floatField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getFloatField()
     * @see #hasFloatField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearFloatField()
    {
        builder().clearFloatField();
    }

    /**
     * Field access query
     * @return true if field floatField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId()
    {
        return 32715;
    }

    /**
     * Primitive double setter
     * @param val the new value of doubleField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double old = getDoubleField();
        if (val != old) {
            // The same comparison rules apply here: NaN always records an update, and switching
            // between 0.0 and -0.0 records none.
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    /**
     * Fluent primitive double setter
     * @param val the new value of doubleField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    /**
     * Primitive double getter
     * @return the double representing field 'doubleField' where '0.0' indicates the field has not yet been set
     * @see #getDoubleFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "doubleField")
    @JsonInclude(value = Include.ALWAYS)
    public final double getDoubleField()
    {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    /**
     * Primitive double getter
     * @return the double representing field 'doubleField' where if the field is not set an ERogFieldNotSetException is thrown.
     * @see #getDoubleField()
     * @see #hasDoubleField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /**
     * Optional primitive getter
     * @param defaultIfNotSet the value to return is the field is not set.
     * @return the double representing field 'doubleField' where if the field is not set the value of defaultIfNotSet is returned
     * @see #getDoubleField()
     * @see #hasDoubleField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearDoubleField()
    {
        builder().clearDoubleField();
    }

    /**
     * Field access query
     * @return true if field doubleField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId()
    {
        return 32711;
    }

    /**
     * Date setter
     * @param val the new value of dateField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date old = getDateField();
        // The reference check comes before equals, and a null on either side counts as a change.
        // Equal Dates held in different instances record nothing.
        if (val != old) {
            if (val == null || old == null || !val.equals(old)) {
                recordFieldUpdate(_idxDateField, old, val);
            }
        }
        // A null Date clears the field, so hasDateField becomes false rather than holding a zero
        // timestamp.
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Fluent date setter
     * @param val the new value of dateField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    /**
     * Date getter
     * @return the Date representing field 'dateField' or null if no value has been set
     * @see #getDateFieldOrThrow()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonProperty(value = "dateField")
    @JsonInclude(value = Include.NON_NULL)
    public final Date getDateField()
    {
        // A new Date is built on each call from the stored milliseconds, so changing the returned
        // object does not change the field.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    /**
     * Timestamp setter
     * @param val the new value of dateFieldAsTimestamp
     */
    @Override
    @Deprecated
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long old = getDateFieldAsTimestamp();
        if (val != old) {
            // Timestamps below zero mean unset, matching the -1 returned by the getter. For
            // example, setting -5 clears the field and records null as the new value rather than a
            // Date.
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
        }
        // Any negative value clears the field. Negative epoch times, meaning instants before 1970,
        // therefore cannot be stored through this setter.
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Timestamp getter
     * @return a long representing the timestamp in millis for the dateField field- -1 if not set
     * @see #getDateField()
     * @see #getDateFieldAsTimestampOrThrow()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp()
    {
        // Returns -1 for unset. This cannot be told apart from a stored value of -1, although
        // setDateFieldAsTimestamp never stores a negative value.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    /**
     * Date getter
     * @return the Date representing field 'dateField' if set
     * @throws ERogFieldNotSetException if the field is not set
     * @see #getDateField()
     * @see #getDateFieldAsTimestamp()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * Timestamp getter
     * @return the long representing field 'dateFieldAsTimestamp' if set
     * @throws ERogFieldNotSetException if the field is not set
     * @see #getDateField()
     * @see #getDateFieldAsTimestamp()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
     * Date getter
     * @param defaultIfNotSet the value to return if the field is not set.
     * @return the Date representing field 'dateField' if set, otherwise defaultIfNotSet
     * @see #getDateField()
     * @see #getDateFieldOrThrow()
     * @see #getDateFieldAsTimestamp()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Timestamp getter
     * @param defaultIfNotSet the value to return if the field is not set.
     * @return the long representing field 'dateFieldAsTimestamp' if set, otherwise defaultIfNotSet
     * @see #getDateField()
     * @see #getDateFieldAsTimestamp()
     * @see #getDateFieldAsTimestampOrThrow()
     * @see #setDateField(Date)
     * @see #setDateFieldAsTimestamp(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearDateField()
    {
        builder().clearDateField();
    }

    /**
     * Field access query
     * @return true if field dateField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32709;
    }

    /**
     * Setter
     * @param val the new value of currencyField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency old = getCurrencyField();
        if (val != old) {
            // An update is recorded only when exactly one side is null, or when both are non-null
            // and not equal.
            if (val == null || old == null || !val.equals(old)) {
                recordFieldUpdate(_idxCurrencyField, old, val);
            }
        }
        if (val != null) {
            // Only the currency code is stored. The getter rebuilds the value with
            // Currency.getInstance, so an unset field reads as null.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Fluent setter
     * @param val the new value of currencyField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    /**
     * Getter
     * @return the Currency representing field 'currencyField' or null if no value has been set
     * @see #getCurrencyFieldOrThrow()
     * @see #setCurrencyField(Currency)
     */
    @Override
    @Deprecated
    @JsonProperty(value = "currencyField")
    @JsonInclude(value = Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Getter
     * @return the Currency representing field 'currencyField' if set
     * @throws ERogFieldNotSetException if the field is not set
     * @see #getCurrencyField()
     * @see #setCurrencyField(Currency)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * Getter
     * @param defaultIfNotSet the value to return if the field is not set.
     * @return the Currency representing field 'currencyField' if set, otherwise defaultIfNotSet
     * @see #getCurrencyField()
     * @see #getCurrencyFieldOrThrow()
     * @see #setCurrencyField(Currency)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }

    /**
     * Field access query
     * @return true if field currencyField has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getXRogLongKeyFieldFieldId()
    {
        return 32766;
    }

    /**
     * Primitive long setter
     * @param val the new value of xRogLongKeyField
     */
    @Override
    @JsonProperty(value = "xRogLongKeyField")
    public final void setXRogLongKeyField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long old = getXRogLongKeyField();
        // The old value reads as 0 when unset, so setting 0 on an unset key records no update but
        // still marks the key as set.
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        builder().setXRogLongKeyField(val);
    }

    /**
     * Primitive long getter
     * @return the long representing field 'xRogLongKeyField' where '0' indicates the field has not yet been set
     */
    @Override
    @JsonProperty(value = "xRogLongKeyField")
    @JsonInclude(value = Include.ALWAYS)
    public final long getXRogLongKeyField()
    {
        return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    public final void clearXRogLongKeyField()
    {
        builder().clearXRogLongKeyField();
    }

    /**
     * Field access query
     * @return true if field xRogLongKeyField has been set, false otherwise
     */
    @Override
    public final boolean hasXRogLongKeyField()
    {
        return messageOrBuilder().hasXRogLongKeyField();
    }


    public static final int getEnumArrayFieldFieldId()
    {
        return 32736;
    }

    @Deprecated
    private Enumeration[] _usrEnumArrayField = null;

    /**
     * Enumeration array setter
     * @param val the new value of enumArrayField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The change check compares references, not contents. Passing the same array instance that
        // the getter returned does nothing: no update is recorded and the protobuf is not rebuilt,
        // even if the elements were changed in place.
        if (val != getEnumArrayField()) {
            // The old array is recorded before the cache is replaced. Recording after line 945
            // would capture the new value instead of the previous one.
            recordFieldUpdate(19L, getEnumArrayField());
            // The caller's array is kept as the cached value, including any null entries. The
            // protobuf only receives the non-null elements, so the cached array can be longer than
            // the protobuf count. For example, {A, null, B} is cached as three entries but stored
            // as two.
            _usrEnumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    if (val[i] != null) {
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    /**
     * Enumeration array copy from genric iterator setter
     * @param val the iterator containign the new entries
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // The iterator is rewound first, so iteration always starts from the first element,
        // whatever position the caller left it at.
        val.toFirst();
        if (!val.hasNext()) {
            // An iterator with no elements produces an empty array, not null. Note that the getter
            // then returns this same cached empty array instead of null.
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration vArray[];
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            // When the iterator is an XArrayIterator whose window spans the whole backing array,
            // that array is stored as-is with no copy. Later writes to the caller's array then
            // show up in the cached field value, though not in the protobuf.
            vArray = (Enumeration[]) ((Object[]) a.array());
            // The backing array is copied only when the iterator's length differs from the array's
            // length. For example, a window of length 3 starting at offset 2 in an array of 8 is
            // copied into a new 3-element array.
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy((Object[]) a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // A generic iterator is walked twice, once to count the elements and once to fill an
            // array of exactly that size. It is rewound again at the end so the caller can reuse
            // it.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Enumeration element addition accessor
     * @param val the new value to add
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored without recording anything. This keeps nulls out of the cached
        // array and out of the protobuf.
        if (val == null) {
            return;
        }
        // make sure the cached array reflects the entries already held in the protobuf
        getEnumArrayField();
        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Appending always allocates a new array one element longer than before. setEnumArrayField
        // therefore sees a different reference, records the update and rebuilds the whole protobuf
        // list, so a sequence of n additions costs O(n²) work.
        setEnumArrayField(vArray);
    }

    /**
     * Fluent Enumeration array setter
     * @param val the new value of enumArrayField
     * @return a reference to this object
     */
    @Deprecated
    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Enumeration array copy from list setter
     * @param val the list of entries to add
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This update is recorded unconditionally, even when the list equals the current contents.
        // This differs from setEnumArrayField, which skips the update when the array reference is
        // unchanged.
        recordFieldUpdate(19L, getEnumArrayField());
        // The cache is dropped rather than rebuilt, so the next getter call decodes the array
        // again from the protobuf. Null list entries are skipped, so they never appear in the
        // result.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Enumeration array getter
     * @return the Enumeration array representing field 'enumArrayField' or null if no value has been set
     * @see #getEnumArrayFieldEmptyIfNull()
     * @see #setEnumArrayField(Enumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(value = Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // A non-null cache always wins over the protobuf. The protobuf is only decoded when
        // nothing is cached and it holds at least one entry, so an empty repeated field yields
        // null rather than an empty array.
        if (_usrEnumArrayField != null) {
        } else if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
            // The array is sized from the protobuf count and filled in the protobuf's order.
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Enumeration array getter
     * @return the Enumeration array representing field 'enumArrayField', or an empty array if no value has been set
     * @see #getEnumArrayField()
     * @see #setEnumArrayField(Enumeration[])
     */
    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns a list of all items in the field.
     *
     * @return an XIndexedList containing the data
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> vList = null;
        if (_usrEnumArrayField != null) {
            // Elements are copied into a new list, so adding to or removing from the returned list
            // does not change the field.
            vList = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; ++i) {
                vList.add(_usrEnumArrayField[i]);
            }
        } else {
            vList = new XIndexedList<Enumeration>(0);
        }
        return vList;
    }

    /**
     * Returns an iterator for all items in the list.
     *
     * @return an iterator for all items in the list.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // The iterator wraps the cached array directly, or a shared empty array when the field is
        // unset, so the field can still be iterated when it holds nothing.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field in the underlying protobuf.
     */
    @Override
    @Deprecated
    public final void clearEnumArrayField()
    {
        // Both the protobuf and the cache must be cleared together. Clearing only the protobuf
        // would leave the stale cached array, which the getter returns in preference to the
        // protobuf.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }


    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }

    @Deprecated
    private IntEnumeration[] _usrIntEnumArrayField = null;

    /**
     * IntEnumeration array setter
     * @param val the new value of intEnumArrayField
     */
    @Override
    @Deprecated
    @JsonProperty(value = "intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison, as with the Enumeration array: handing back the same instance
        // skips both recording the update and rebuilding the protobuf.
        if (val != getIntEnumArrayField()) {
            recordFieldUpdate(20L, getIntEnumArrayField());
            // The array is cached as given, nulls included, while only the non-null elements are
            // added to the protobuf.
            _usrIntEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; ++i) {
                    if (val[i] != null) {
                        builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    /**
     * IntEnumeration array copy from genric iterator setter
     * @param val the iterator containign the new entries
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (readOnly) {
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
        IntEnumeration vArray[];
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
            // Same no-copy shortcut as the Enumeration variant. A whole-array XArrayIterator
            // becomes the cached value directly, and a partial window is copied starting at its
            // offset.
            vArray = (IntEnumeration[]) ((Object[]) a.array());
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy((Object[]) a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

}
