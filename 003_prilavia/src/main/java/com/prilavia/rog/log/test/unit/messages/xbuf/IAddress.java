/*
 * Declares the accessors for an address record with one short zipcode and five string fields:
 * company, street, city, state and country. Extending IRogValidatable makes it validatable. The
 * zipcode has only set, get, clear and has. Each string field adds routes through XString: lend,
 * set-from and get-to forms, a set-from taking a long pointer, and an unsafe getter.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * XBuffer Address definition.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
public interface IAddress extends IRogValidatable {
    /**
     * The zipcode is a Java short, so a value must lie between -32768 and 32767.
     */
    public void setZipcode(short value);

    public short getZipcode();

    public void clearZipcode();

    public boolean hasZipcode();

    public void setCompany(String value);

    public String getCompany();

    /**
     * Jackson skips the annotated members, so JSON binding sees the company property only through
     * getCompany and setCompany; without the annotation getCompanyUnsafe would appear as a
     * companyUnsafe property.
     */
    @JsonIgnore
    public void lendCompany(XString companyStr);

    @JsonIgnore
    public void setCompanyFrom(long pointer);

    /**
     * The factory decides which XString subtype T the caller gets back.
     */
    @JsonIgnore
    public <T extends XString> T getCompanyTo(XString.Factory<T> companyFactory);

    /**
     * Overload resolution picks this form or the long-pointer form by the argument's static type.
     */
    @JsonIgnore
    public void setCompanyFrom(XString companyStr);

    @JsonIgnore
    public void getCompanyTo(XString companyStr);

    @JsonIgnore
    public XString getCompanyUnsafe();

    public void clearCompany();

    public boolean hasCompany();

    /**
     * Street, city, state and country repeat the company member set and its Jackson exclusions one
     * for one.
     */
    public void setStreet(String value);

    public String getStreet();

    @JsonIgnore
    public void lendStreet(XString streetStr);

    @JsonIgnore
    public void setStreetFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getStreetTo(XString.Factory<T> streetFactory);

    @JsonIgnore
    public void setStreetFrom(XString streetStr);

    @JsonIgnore
    public void getStreetTo(XString streetStr);

    @JsonIgnore
    public XString getStreetUnsafe();

    public void clearStreet();

    public boolean hasStreet();

    public void setCity(String value);

    public String getCity();

    @JsonIgnore
    public void lendCity(XString cityStr);

    @JsonIgnore
    public void setCityFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getCityTo(XString.Factory<T> cityFactory);

    @JsonIgnore
    public void setCityFrom(XString cityStr);

    @JsonIgnore
    public void getCityTo(XString cityStr);

    @JsonIgnore
    public XString getCityUnsafe();

    public void clearCity();

    public boolean hasCity();

    public void setState(String value);

    public String getState();

    @JsonIgnore
    public void lendState(XString stateStr);

    @JsonIgnore
    public void setStateFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getStateTo(XString.Factory<T> stateFactory);

    @JsonIgnore
    public void setStateFrom(XString stateStr);

    @JsonIgnore
    public void getStateTo(XString stateStr);

    @JsonIgnore
    public XString getStateUnsafe();

    public void clearState();

    public boolean hasState();

    public void setCountry(String value);

    public String getCountry();

    @JsonIgnore
    public void lendCountry(XString countryStr);

    @JsonIgnore
    public void setCountryFrom(long pointer);

    @JsonIgnore
    public <T extends XString> T getCountryTo(XString.Factory<T> countryFactory);

    @JsonIgnore
    public void setCountryFrom(XString countryStr);

    @JsonIgnore
    public void getCountryTo(XString countryStr);

    /**
     * Unlike getCountryTo, this returns a plain XString rather than a factory-chosen type, and
     * like the other XString accessors it is left out of JSON.
     */
    @JsonIgnore
    public XString getCountryUnsafe();

    public void clearCountry();

    public boolean hasCountry();
}
