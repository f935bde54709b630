/*
 * Defines the accessors of an address record: a short zipcode plus five string fields, company,
 * street, city, state and country. Each field has set, get, clear and has, so whether a value is
 * present is tracked apart from the value itself. The string fields add XString-based accessors,
 * each marked @JsonIgnore so the JSON mapper sees only the plain String pair. The record can also
 * be validated through IRogValidatable.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface IAddress extends IRogValidatable {
    /**
     * Held as a short, so only values from -32768 to 32767 can be stored.
     */
    public void setZipcode(short value);
    public short getZipcode();
    public void clearZipcode();
    public boolean hasZipcode();

    public void setCompany(String value);
    public String getCompany();
    @JsonIgnore
    public void lendCompany(XString target);
    @JsonIgnore
    public void setCompanyFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getCompanyTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setCompanyFrom(XString source);
    @JsonIgnore
    public void getCompanyTo(XString target);
    @JsonIgnore
    public XString getCompanyUnsafe();
    /**
     * Clearing should leave hasCompany false, so callers check has before trusting a value they
     * get.
     */
    public void clearCompany();
    public boolean hasCompany();

    /**
     * Street uses the same set of String, XString, clear and has accessors as company.
     */
    public void setStreet(String value);
    public String getStreet();
    @JsonIgnore
    public void lendStreet(XString target);
    @JsonIgnore
    public void setStreetFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getStreetTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStreetFrom(XString source);
    @JsonIgnore
    public void getStreetTo(XString target);
    @JsonIgnore
    public XString getStreetUnsafe();
    public void clearStreet();
    public boolean hasStreet();

    /**
     * City follows the company pattern, with its XString accessors excluded from JSON.
     */
    public void setCity(String value);
    public String getCity();
    @JsonIgnore
    public void lendCity(XString target);
    @JsonIgnore
    public void setCityFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getCityTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setCityFrom(XString source);
    @JsonIgnore
    public void getCityTo(XString target);
    @JsonIgnore
    public XString getCityUnsafe();
    public void clearCity();
    public boolean hasCity();

    public void setState(String value);
    public String getState();
    @JsonIgnore
    public void lendState(XString target);
    @JsonIgnore
    public void setStateFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getStateTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStateFrom(XString source);
    @JsonIgnore
    public void getStateTo(XString target);
    @JsonIgnore
    public XString getStateUnsafe();
    public void clearState();
    public boolean hasState();

    /**
     * Country follows the company pattern, with its XString accessors excluded from JSON.
     */
    public void setCountry(String value);
    public String getCountry();
    @JsonIgnore
    public void lendCountry(XString target);
    @JsonIgnore
    public void setCountryFrom(long addr);
    @JsonIgnore
    public <T extends XString> T getCountryTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setCountryFrom(XString source);
    @JsonIgnore
    public void getCountryTo(XString target);
    @JsonIgnore
    public XString getCountryUnsafe();
    public void clearCountry();
    public boolean hasCountry();
}
