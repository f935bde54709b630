package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * Mutable XBuffer Employee node definition.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
public interface IEmployee extends IRogNode {

    /**
     * Employee repeats the Customer accessor pattern; has tells an unset field apart from one
     * holding zero, which matters for numeric fields such as employeeId and ssn.
     */
    public void setEmployeeId(long employeeId);

    public long getEmployeeId();

    public void clearEmployeeId();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasEmployeeId();

    public void setSsn(int ssn);

    public int getSsn();

    public void clearSsn();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasSsn();

    public void setCreateDate(Date createDate);

    public Date getCreateDate();

    /**
     * The long timestamp form is excluded from JSON, so serialized output carries only the Date
     * form of createDate.
     */
    @JsonIgnore
    public void setCreateDateAsTimestamp(long pointer);

    @JsonIgnore
    public long getCreateDateAsTimestamp();

    public void clearCreateDate();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasCreateDate();

    public void setLastModified(Date lastModified);

    public Date getLastModified();

    @JsonIgnore
    public void setLastModifiedAsTimestamp(long pointer);

    @JsonIgnore
    public long getLastModifiedAsTimestamp();

    public void clearLastModified();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasLastModified();

    /**
     * Salary is a float, so values carry float precision and not decimal exactness.
     */
    public void setMonthlySalary(float monthlySalary);

    public float getMonthlySalary();

    public void clearMonthlySalary();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasMonthlySalary();

    /**
     * Here ambiguousField is an int, unlike the String field of the same name on Customer.
     */
    public void setAmbiguousField(int ambiguousField);

    public int getAmbiguousField();

    public void clearAmbiguousField();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasAmbiguousField();

    public void setFirstName(String firstName);

    public String getFirstName();

    @JsonIgnore
    public void lendFirstName(XString lendFirstName);

    @JsonIgnore
    public void setFirstNameFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getFirstNameTo(XString.Factory<T> firstNameFactory);

    @JsonIgnore
    public void setFirstNameFrom(XString fromFirstName);

    @JsonIgnore
    public void getFirstNameTo(XString toFirstName);

    @JsonIgnore
    public XString getFirstNameUnsafe();

    public void clearFirstName();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasFirstName();

    public void setLastName(String lastName);

    public String getLastName();

    @JsonIgnore
    public void lendLastName(XString lendLastName);

    @JsonIgnore
    public void setLastNameFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getLastNameTo(XString.Factory<T> lastNameFactory);

    @JsonIgnore
    public void setLastNameFrom(XString fromLastName);

    @JsonIgnore
    public void getLastNameTo(XString toLastName);

    @JsonIgnore
    public XString getLastNameUnsafe();

    public void clearLastName();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasLastName();

    /**
     * Address accessors match Customer and Supplier, so one Address type can be attached to any of
     * the three node kinds.
     */
    public void setAddress(Address address);

    public void lendAddress(Address address);

    public Address getAddress();

    public void getAddressTo(Address address);

    public Address takeAddress();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasAddress();

    public void clearAddress();
}
