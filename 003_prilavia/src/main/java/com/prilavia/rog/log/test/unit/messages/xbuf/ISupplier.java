package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * Mutable XBuffer Supplier node definition.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
public interface ISupplier extends IRogNode {

    /**
     * Supplier follows the Employee layout but has no salary field; has tells an unset supplierId
     * or ssn apart from one holding zero.
     */
    public void setSupplierId(long supplierId);

    public long getSupplierId();

    public void clearSupplierId();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasSupplierId();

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
     * The long timestamp accessors are JSON-ignored, so serialized output shows createDate only as
     * a Date.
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
     * ambiguousField is an int here, matching Employee but not Customer, where the same name is a
     * String.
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
     * Address is shared with the Customer and Employee node kinds through the same set, lend, get,
     * getTo and take accessors.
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
