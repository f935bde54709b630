package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface IDoublyInlinedEntity extends IRogValidatable {

    /**
     * Sets the value of the enumField field.
     *
     * @param value the value to set the field to
     *
     */
    public void setEnumField(Enumeration value);

    /**
     * Gets the value of the enumField field.
     *
     * @return the value of the field or null.
     */
    public Enumeration getEnumField();

    /**
     * Gets the value of the enumField field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public Enumeration getEnumFieldOrThrow();

    /**
     * Gets the value of the enumField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the enumField field.
     */
    void clearEnumField();

    /**
     * Determines if this instance has a value for the enumField field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasEnumField();

    /**
     * Sets the value of the booleanField field.
     *
     * @param value the value to set the field to
     */
    void setBooleanField(boolean value);

    /**
     * Gets the value of the booleanField field.
     *
     * @return the value of the field
     */
    public boolean getBooleanField();

    /**
     * Gets the value of the booleanField field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public boolean getBooleanFieldOrThrow();

    /**
     * Gets the value of the booleanField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the booleanField field.
     */
    void clearBooleanField();

    /**
     * Determines if this instance has a value for the booleanField field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasBooleanField();

    /**
     * Sets the value of the currencyField field.
     *
     * @param value the value to set the field to
     *
     */
    public void setCurrencyField(Currency value);

    /**
     * Gets the value of the currencyField field.
     *
     * @return the value of the field or null.
     */
    public Currency getCurrencyField();

    /**
     * Gets the value of the currencyField field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public Currency getCurrencyFieldOrThrow();

    /**
     * Gets the value of the currencyField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the currencyField field.
     */
    void clearCurrencyField();

    /**
     * Determines if this instance has a value for the currencyField field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasCurrencyField();

    /**
     * Sets the value of the pooledStringField field.
     *
     * @param value the value to set the field to
     */
    public void setPooledStringField(String value);

    /**
     * Gets the value of the pooledStringField field.
     *
     * @return the value of the field or null.
     */
    public String getPooledStringField();

    /**
     * Lend an XString representation of the value of the pooledStringField field.
     *
     * @param writableString The XString instance to copy the field value into.
     */
    @JsonIgnore
    public void lendPooledStringField(XString writableString);

    /**
     * Sets the value of the pooledStringField field from the XString whose handle is being passed in.
     *
     * @param xstringHandle the handle of the XString instance to copy.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long xstringHandle);

    /**
     * Copy the value of the pooledStringField field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the pooledStringField field.
     *
     * @return The created or recycled XString holding the field value.
     */
    @JsonIgnore
    public <T extends XString>T getPooledStringFieldTo(XString.Factory<T> xstringFactory);

    /**
     * Sets the value of the pooledStringField field from the XString value being passed in.
     *
     * @param value the XString whose effective value will be copied.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    /**
     * Copies the value of the pooledStringField field into the given XString.
     *
     * @param xstring The XString instance to copy the field value into.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString xstring);

    /**
     * Gets the internal mutable XString instance that backs the value of the pooledStringField field.
     *
     * @return The XString instance that backs the pooledStringField field.
     */
    @JsonIgnore
    public XString getPooledStringFieldUnsafe();

    /**
     * Gets the value of the pooledStringField field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public String getPooledStringFieldOrThrow();

    /**
     * Copy the value of the pooledStringField field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the pooledStringField field.
     *
     * @return The created or recycled XString holding the field value.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    /**
     * Copies the value of the pooledStringField field into the given XString.
     *
     * @param xstring The XString instance to copy the field value into.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString xstring);

    /**
     * Gets the internal mutable XString instance that backs the value of the pooledStringField field.
     *
     * @return The XString instance that backs the pooledStringField field.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Gets the value of the pooledStringField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public String getPooledStringField(String defaultValue);

    /**
     * Copy the value of the pooledStringField field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the pooledStringField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory, T defaultValue);

    /**
     * Copies the value of the pooledStringField field into the given xstring.
     *
     * @param xstring The XString instance to copy the field value into.
     * @param defaultValue the default to use if the field has no value
     */
    @JsonIgnore
    public void getPooledStringFieldTo(XString xstring, XString defaultValue);

    /**
     * Gets the internal mutable XString instance that backs the value of the pooledStringField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return The XString instance that backs the pooledStringField field.
     */
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the pooledStringField field.
     */
    void clearPooledStringField();

    /**
     * Determines if this instance has a value for the pooledStringField field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasPooledStringField();

    /**
     * Sets the value of the stringField field.
     *
     * @param value the value to set the field to
     */
    public void setStringField(String value);

    /**
     * Gets the value of the stringField field.
     *
     * @return the value of the field or null.
     */
    public String getStringField();

    /**
     * Lend an XString representation of the value of the stringField field.
     *
     * @param writableString The XString instance to copy the field value into.
     */
    @JsonIgnore
    public void lendStringField(XString writableString);

    /**
     * Sets the value of the stringField field from the XString whose handle is being passed in.
     *
     * @param xstringHandle the handle of the XString instance to copy.
     */
    @JsonIgnore
    void setStringFieldFrom(long xstringHandle);

    /**
     * Copy the value of the stringField field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the stringField field.
     *
     * @return The created or recycled XString holding the field value.
     */
    @JsonIgnore
    public <T extends XString>T getStringFieldTo(XString.Factory<T> xstringFactory);

    /**
     * Sets the value of the stringField field from the XString value being passed in.
     *
     * @param value the XString whose effective value will be copied.
     */
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Copies the value of the stringField field into the given XString.
     *
     * @param xstring The XString instance to copy the field value into.
     */
    @JsonIgnore
    void getStringFieldTo(XString xstring);

    /**
     * Gets the internal mutable XString instance that backs the value of the stringField field.
     *
     * @return The XString instance that backs the stringField field.
     */
    @JsonIgnore
    public XString getStringFieldUnsafe();

    /**
     * Gets the value of the stringField field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public String getStringFieldOrThrow();

    /**
     * Copy the value of the stringField field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the stringField field.
     *
     * @return The created or recycled XString holding the field value.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    /**
     * Copies the value of the stringField field into the given XString.
     *
     * @param xstring The XString instance to copy the field value into.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public void getStringFieldToOrThrow(XString xstring);

    /**
     * Gets the internal mutable XString instance that backs the value of the stringField field.
     *
     * @return The XString instance that backs the stringField field.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    /**
     * Gets the value of the stringField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public String getStringField(String defaultValue);

    /**
     * Copy the value of the stringField field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the stringField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> xstringFactory, T defaultValue);

    /**
     * Copies the value of the stringField field into the given xstring.
     *
     * @param xstring The XString instance to copy the field value into.
     * @param defaultValue the default to use if the field has no value
     */
    @JsonIgnore
    public void getStringFieldTo(XString xstring, XString defaultValue);

    /**
     * Gets the internal mutable XString instance that backs the value of the stringField field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return The XString instance that backs the stringField field.
     */
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the stringField field.
     */
    void clearStringField();

    /**
     * Determines if this instance has a value for the stringField field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasStringField();

}
