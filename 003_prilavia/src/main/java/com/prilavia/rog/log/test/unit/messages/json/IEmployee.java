package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Date;

/**
 * A field holding information about a Employee
 * 
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:40 PM", compatLevel = "4.1.0", buildInfo = "${build.version.string}")
public interface IEmployee extends com.prilavia.rog.IRogNode
{
    /**
     * Sets the employeeId field.
     */
    public void setEmployeeId(long value);

    /**
     * Returns the value of the employeeId field.
     */
    public long getEmployeeId();

    /**
     * Clears the value of the employeeId field.
     */
    public void clearEmployeeId();

    /**
     * Returns true if the employeeId field is present, false otherwise.
     */
    public boolean hasEmployeeId();

    /**
     * Sets the ssn field.
     */
    public void setSsn(int value);

    /**
     * Returns the value of the ssn field.
     */
    public int getSsn();

    /**
     * Clears the value of the ssn field.
     */
    public void clearSsn();

    /**
     * Returns true if the ssn field is present, false otherwise.
     */
    public boolean hasSsn();

    /**
     * Sets the createDate field.
     */
    public void setCreateDate(Date value);

    /**
     * Returns the value of the createDate field.
     */
    public Date getCreateDate();

    /**
     * Sets the createDate field as a date in milliseconds.
     */
    @JsonIgnore
    public void setCreateDateAsTimestamp(long value);

    /**
     * Returns the value of the createDate field as a timestamp in
     * milliseconds.
     */
    @JsonIgnore
    public long getCreateDateAsTimestamp();

    /**
     * Clears the value of the createDate field.
     */
    public void clearCreateDate();

    /**
     * Returns true if the createDate field is present, false otherwise.
     */
    public boolean hasCreateDate();

    /**
     * Sets the lastModified field.
     */
    public void setLastModified(Date value);

    /**
     * Returns the value of the lastModified field.
     */
    public Date getLastModified();

    /**
     * Sets the lastModified field as a date in milliseconds.
     */
    @JsonIgnore
    public void setLastModifiedAsTimestamp(long value);

    /**
     * Returns the value of the lastModified field as a timestamp in
     * milliseconds.
     */
    @JsonIgnore
    public long getLastModifiedAsTimestamp();

    /**
     * Clears the value of the lastModified field.
     */
    public void clearLastModified();

    /**
     * Returns true if the lastModified field is present, false otherwise.
     */
    public boolean hasLastModified();

    /**
     * Sets the monthlySalary field.
     */
    public void setMonthlySalary(float value);

    /**
     * Returns the value of the monthlySalary field.
     */
    public float getMonthlySalary();

    /**
     * Clears the value of the monthlySalary field.
     */
    public void clearMonthlySalary();

    /**
     * Returns true if the monthlySalary field is present, false otherwise.
     */
    public boolean hasMonthlySalary();

    /**
     * Sets the ambiguousField field.
     */
    public void setAmbiguousField(int value);

    /**
     * Returns the value of the ambiguousField field.
     */
    public int getAmbiguousField();

    /**
     * Clears the value of the ambiguousField field.
     */
    public void clearAmbiguousField();

    /**
     * Returns true if the ambiguousField field is present, false otherwise.
     */
    public boolean hasAmbiguousField();

    /**
     * Sets the firstName field.
     */
    public void setFirstName(String value);

    /**
     * Returns the value of the firstName field.
     */
    public String getFirstName();

    /**
     * Loan XString object to "value" where "value" must subsequently be released using {@link com.prilavia.lang.XString#release()}
     *
     * @param value
     */
    @JsonIgnore
    public void lendFirstName(XString value);

    /**
     * Sets firstName field from "value".
     *
     * @param value
     */
    @JsonIgnore
    public void setFirstNameFrom(long value);

    /**
     * Gets firstName field into an instance created by the given factory.
     *
     * @param factory
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets firstName field from "value"
     *
     * @param value
     */
    @JsonIgnore
    public void setFirstNameFrom(XString value);

    /**
     * Gets firstName field to "value".
     *
     * @param value
     */
    @JsonIgnore
    public void getFirstNameTo(XString value);

    /**
     * This retrieves the underlying XString without making a copy. The retrieved object must not be used outside of any callback. It should be immediately used, or a copy should be made of it.
     */
    @JsonIgnore
    public XString getFirstNameUnsafe();

    /**
     * Clears the value of the firstName field.
     */
    public void clearFirstName();

    /**
     * Returns true if the firstName field is present, false otherwise.
     */
    public boolean hasFirstName();

    /**
     * Sets the lastName field.
     */
    public void setLastName(String value);

    /**
     * Returns the value of the lastName field.
     */
    public String getLastName();

    /**
     * Loan XString object to "value" where "value" must subsequently be released using {@link com.prilavia.lang.XString#release()}
     *
     * @param value
     */
    @JsonIgnore
    public void lendLastName(XString value);

    /**
     * Sets lastName field from "value".
     *
     * @param value
     */
    @JsonIgnore
    public void setLastNameFrom(long value);

    /**
     * Gets lastName field into an instance created by the given factory.
     *
     * @param factory
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets lastName field from "value"
     *
     * @param value
     */
    @JsonIgnore
    public void setLastNameFrom(XString value);

    /**
     * Gets lastName field to "value".
     *
     * @param value
     */
    @JsonIgnore
    public void getLastNameTo(XString value);

    /**
     * This retrieves the underlying XString without making a copy. The retrieved object must not be used outside of any callback. It should be immediately used, or a copy should be made of it.
     */
    @JsonIgnore
    public XString getLastNameUnsafe();

    /**
     * Clears the value of the lastName field.
     */
    public void clearLastName();

    /**
     * Returns true if the lastName field is present, false otherwise.
     */
    public boolean hasLastName();

    /**
     * Sets the address field.
     */
    public void setAddress(Address value);

    /**
     * Loan address field to "value" where "value" must subsequently be released using {@link com.prilavia.adm.runtime.AdmField#takeRef()}
     */
    public void lendAddress(Address value);

    /**
     * Returns the value of the address field.
     */
    public Address getAddress();

    /**
     * Gets address field to "value".
     */
    public void getAddressTo(Address value);

    /**
     * Gets a copy of the address field returned inside a ref-counted object.
     * After use the ref-counted object must be released with {@link com.prilavia.ref.IRefCounted#release()}.
     */
    public Address takeAddress();

    /**
     * Returns true if the address field is present, false otherwise.
     */
    public boolean hasAddress();

    /**
     * Clears the value of the address field.
     */
    public void clearAddress();


}
