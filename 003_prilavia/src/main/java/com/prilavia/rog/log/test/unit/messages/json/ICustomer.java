/*
 * Defines a customer record's accessors: ids and counters as long and int, a VIP flag, two dates,
 * three strings and a nested Address. Scalar fields have set, get, clear and has, so absence is
 * tracked apart from a zero or false value. Each date also has a long timestamp form, and each
 * string has XString forms; all of these are marked @JsonIgnore so JSON sees a single property per
 * field. The interface extends IRogNode.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface ICustomer extends IRogNode {
    /**
     * has is the way to tell an unset id from one set to 0, since the getter returns a plain long.
     */
    public void setCustomerId(long value);
    public long getCustomerId();
    public void clearCustomerId();
    public boolean hasCustomerId();

    public void setCreateDate(Date value);
    public Date getCreateDate();
    @JsonIgnore
    public void setCreateDateAsTimestamp(long value);
    @JsonIgnore
    public long getCreateDateAsTimestamp();
    public void clearCreateDate();
    public boolean hasCreateDate();

    public void setLastModified(Date value);
    public Date getLastModified();
    @JsonIgnore
    public void setLastModifiedAsTimestamp(long value);
    @JsonIgnore
    public long getLastModifiedAsTimestamp();
    public void clearLastModified();
    public boolean hasLastModified();

    /**
     * The getter is named getIsVIP with a get prefix, matching the other fields, rather than the
     * usual boolean is prefix.
     */
    public void setIsVIP(boolean value);
    public boolean getIsVIP();
    public void clearIsVIP();
    public boolean hasIsVIP();

    public void setLastOrderId(long value);
    public long getLastOrderId();
    public void clearLastOrderId();
    public boolean hasLastOrderId();

    public void setLong2(long value);
    public long getLong2();
    public void clearLong2();
    public boolean hasLong2();

    /**
     * int fields: values are limited to the int range, and hasInteger1 separates an unset field
     * from 0.
     */
    public void setInteger1(int value);
    public int getInteger1();
    public void clearInteger1();
    public boolean hasInteger1();

    public void setInteger2(int value);
    public int getInteger2();
    public void clearInteger2();
    public boolean hasInteger2();

    public void setFirstName(String value);
    public String getFirstName();
    @JsonIgnore
    public void lendFirstName(XString target);
    @JsonIgnore
    public void setFirstNameFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getFirstNameTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setFirstNameFrom(XString source);
    @JsonIgnore
    public void getFirstNameTo(XString target);
    @JsonIgnore
    public XString getFirstNameUnsafe();
    public void clearFirstName();
    public boolean hasFirstName();

    public void setLastName(String value);
    public String getLastName();
    @JsonIgnore
    public void lendLastName(XString target);
    @JsonIgnore
    public void setLastNameFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getLastNameTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setLastNameFrom(XString source);
    @JsonIgnore
    public void getLastNameTo(XString target);
    @JsonIgnore
    public XString getLastNameUnsafe();
    public void clearLastName();
    public boolean hasLastName();

    public void setAddress(Address value);
    public void lendAddress(Address target);
    public Address getAddress();
    public void getAddressTo(Address target);
    public Address takeAddress();
    public boolean hasAddress();
    public void clearAddress();

    /**
     * Same String, XString, clear and has pattern as the name fields, with only the String pair
     * visible to JSON.
     */
    public void setAmbiguousField(String value);
    public String getAmbiguousField();
    @JsonIgnore
    public void lendAmbiguousField(XString target);
    @JsonIgnore
    public void setAmbiguousFieldFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getAmbiguousFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setAmbiguousFieldFrom(XString source);
    @JsonIgnore
    public void getAmbiguousFieldTo(XString target);
    @JsonIgnore
    public XString getAmbiguousFieldUnsafe();
    public void clearAmbiguousField();
    public boolean hasAmbiguousField();
}
