/*
 * Declares accessors for two string fields, F2 and F3, on a validatable object. Each field can be
 * set and read as a String, through XString objects or through a long handle, and has clear and
 * presence methods.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntity2 extends IRogValidatable {

    /**
     * These F2 signatures match the ones in IEntity1 exactly, so a type that implements both
     * interfaces has a single set of F2 methods.
     */
    void setF2(String value);

    String getF2();

    @JsonIgnore
    void lendF2(XString field);

    @JsonIgnore
    void setF2From(long handle);

    /**
     * The factory argument fixes which XString subtype is returned.
     */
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

    void setF3(String value);

    String getF3();

    @JsonIgnore
    void lendF3(XString field);

    @JsonIgnore
    void setF3From(long handle);

    @JsonIgnore
    <T extends XString> T getF3To(XString.Factory<T> factory);

    @JsonIgnore
    void setF3From(XString xstr);

    @JsonIgnore
    void getF3To(XString xstr);

    @JsonIgnore
    XString getF3Unsafe();

    void clearF3();

    boolean hasF3();
}
