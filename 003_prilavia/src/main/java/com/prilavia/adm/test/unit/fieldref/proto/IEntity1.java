/*
 * Declares the accessor contract for two string fields, F1 and F2, on a validatable object. Each
 * field can be read and written as a String, through XString objects or through a long handle, and
 * can be cleared or tested for presence.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntity1 extends IRogValidatable {

    void setF1(String value);

    String getF1();

    @JsonIgnore
    void lendF1(XString field);

    @JsonIgnore
    void setF1From(long handle);

    @JsonIgnore
    <T extends XString> T getF1To(XString.Factory<T> factory);

    @JsonIgnore
    void setF1From(XString xstr);

    @JsonIgnore
    void getF1To(XString xstr);

    @JsonIgnore
    XString getF1Unsafe();

    void clearF1();

    boolean hasF1();

    void setF2(String value);

    String getF2();

    @JsonIgnore
    void lendF2(XString field);

    @JsonIgnore
    void setF2From(long handle);

    @JsonIgnore
    <T extends XString> T getF2To(XString.Factory<T> factory);

    @JsonIgnore
    void setF2From(XString xstr);

    @JsonIgnore
    void getF2To(XString xstr);

    @JsonIgnore
    XString getF2Unsafe();

    void clearF2();

    boolean hasF2();
}
