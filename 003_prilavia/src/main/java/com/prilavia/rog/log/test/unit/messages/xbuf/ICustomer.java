package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * Mutable XBuffer Customer node definition.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
public interface ICustomer extends IRogNode {

    /**
     * Customer fields follow one pattern: set, get, clear and has, with has telling a field that
     * was never set apart from one holding zero or false.
     */
    public void setCustomerId(long customerId);

    public long getCustomerId();

    public void clearCustomerId();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasCustomerId();

    public void setCreateDate(Date createDate);

    public Date getCreateDate();

    /**
     * The timestamp variants read and write the date as a long, so callers can skip building a
     * Date object; JSON ignores them and uses the Date accessors.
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

    public void setIsVIP(boolean isVIP);

    public boolean getIsVIP();

    public void clearIsVIP();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasIsVIP();

    public void setLastOrderId(long lastOrderId);

    public long getLastOrderId();

    public void clearLastOrderId();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasLastOrderId();

    public void setLong2(long long2);

    public long getLong2();

    public void clearLong2();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasLong2();

    public void setInteger1(int integer1);

    public int getInteger1();

    public void clearInteger1();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasInteger1();

    public void setInteger2(int integer2);

    public int getInteger2();

    public void clearInteger2();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasInteger2();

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
     * Address is a nested node; set, lend, get, getTo and take give different ways to attach it or
     * hand it out, so callers must choose according to who keeps the instance afterwards.
     */
    public void setAddress(Address address);

    public void lendAddress(Address address);

    public Address getAddress();

    public void getAddressTo(Address address);

    /**
     * Take is separate from get, so a maintainer must not treat the two as interchangeable when
     * changing callers.
     */
    public Address takeAddress();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasAddress();

    public void clearAddress();

    /**
     * AmbiguousField is a String here but an int on Employee and Supplier, so code that works
     * across these types cannot share one accessor signature.
     */
    public void setAmbiguousField(String value);

    public String getAmbiguousField();

    @JsonIgnore
    public void lendAmbiguousField(XString ambiguousFieldStr);

    @JsonIgnore
    public void setAmbiguousFieldFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getAmbiguousFieldTo(XString.Factory<T> ambiguousFieldFactory);

    @JsonIgnore
    public void setAmbiguousFieldFrom(XString ambiguousFieldStr);

    @JsonIgnore
    public void getAmbiguousFieldTo(XString ambiguousFieldStr);

    @JsonIgnore
    public XString getAmbiguousFieldUnsafe();

    public void clearAmbiguousField();

    /**
     * @return true, if this modifiable field has been set with a value.
     */
    public boolean hasAmbiguousField();
}
