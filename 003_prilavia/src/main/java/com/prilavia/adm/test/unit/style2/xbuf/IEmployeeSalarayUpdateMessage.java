package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> {

    /**
     * Sets the value of the salary field.
     *
     * @param value the value to set the field to
     */
    void setSalary(float value);

    /**
     * Gets the value of the salary field.
     *
     * @return the value of the field
     */
    public float getSalary();

    /**
     * Gets the value of the salary field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public float getSalaryOrThrow();

    /**
     * Gets the value of the salary field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public float getSalary(float defaultValue);

    /**
     * Clears the salary field.
     */
    void clearSalary();

    /**
     * Determines if this instance has a value for the salary field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasSalary();

    /**
     * Sets the value of the ssn field.
     *
     * @param value the value to set the field to
     */
    public void setSsn(String value);

    /**
     * Gets the value of the ssn field.
     *
     * @return the value of the field or null.
     */
    public String getSsn();

    /**
     * Lend an XString representation of the value of the ssn field.
     *
     * @param writableString The XString instance to copy the field value into.
     */
    @JsonIgnore
    public void lendSsn(XString writableString);

    /**
     * Sets the value of the ssn field from the XString whose handle is being passed in.
     *
     * @param xstringHandle the handle of the XString instance to copy.
     */
    @JsonIgnore
    void setSsnFrom(long xstringHandle);

    /**
     * Copy the value of the ssn field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the ssn field.
     *
     * @return The created or recycled XString holding the field value.
     */
    @JsonIgnore
    public <T extends XString>T getSsnTo(XString.Factory<T> xstringFactory);

    /**
     * Sets the value of the ssn field from the XString value being passed in.
     *
     * @param value the XString whose effective value will be copied.
     */
    @JsonIgnore
    void setSsnFrom(XString value);

    /**
     * Copies the value of the ssn field into the given XString.
     *
     * @param xstring The XString instance to copy the field value into.
     */
    @JsonIgnore
    void getSsnTo(XString xstring);

    /**
     * Gets the internal mutable XString instance that backs the value of the ssn field.
     *
     * @return The XString instance that backs the ssn field.
     */
    @JsonIgnore
    public XString getSsnUnsafe();

    /**
     * Gets the value of the ssn field.
     *
     * @return the value of the field
     * @throws java.lang.IllegalStateException if the field has no value
     */
    public String getSsnOrThrow();

    /**
     * Copy the value of the ssn field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the ssn field.
     *
     * @return The created or recycled XString holding the field value.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public <T extends XString> T getSsnToOrThrow(XString.Factory<T> xstringFactory);

    /**
     * Copies the value of the ssn field into the given XString.
     *
     * @param xstring The XString instance to copy the field value into.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public void getSsnToOrThrow(XString xstring);

    /**
     * Gets the internal mutable XString instance that backs the value of the ssn field.
     *
     * @return The XString instance that backs the ssn field.
     * @throws java.lang.IllegalStateException if the field has no value
     */
    @JsonIgnore
    public XString getSsnUnsafeOrThrow();

    /**
     * Gets the value of the ssn field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    public String getSsn(String defaultValue);

    /**
     * Copy the value of the ssn field into an XString instance as specified by the given factory
     * and return the resulting XString instance.
     *
     * @param xstringFactory a factory for creating/recycling the XString instance that will
     *        be used to return the value of the ssn field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return the value of the field or defaultValue.
     */
    @JsonIgnore
    public <T extends XString> T getSsnTo(XString.Factory<T> xstringFactory, T defaultValue);

    /**
     * Copies the value of the ssn field into the given xstring.
     *
     * @param xstring The XString instance to copy the field value into.
     * @param defaultValue the default to use if the field has no value
     */
    @JsonIgnore
    public void getSsnTo(XString xstring, XString defaultValue);

    /**
     * Gets the internal mutable XString instance that backs the value of the ssn field.
     *
     * @param defaultValue the default to return if the field has no value
     * @return The XString instance that backs the ssn field.
     */
    @JsonIgnore
    public XString getSsnUnsafe(XString defaultValue);

    /**
     * Clears the ssn field.
     */
    void clearSsn();

    /**
     * Determines if this instance has a value for the ssn field.
     *
     * @return true if this fields has a value, false otherwise.
     */
    public boolean hasSsn();

    /**
     * Creates a copy of this message instance.
     *
     * @return A copy of this message.
     */
    public EmployeeSalarayUpdateMessage copy();

    /**
     * Copies this instance into the given target instance.
     * @param target The target instance to copy into.
     */
    public void copyInto(EmployeeSalarayUpdateMessage target);

}
