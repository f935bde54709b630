/*
 * Declares the accessor contract for one string field, EmbeddedFieldL2, on a type that is also
 * IRogValidatable. The accessors come in groups: a plain String setter and getter, XString
 * variants that lend a value or copy into a caller-supplied or factory-built XString, OrThrow
 * variants, overloads that take a default value, and clear/has for presence.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Application data model (v4.1.0) EmbeddedEntityL2 type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEmbeddedEntityL2 extends IRogValidatable
{
    // EmbeddedFieldL2
    void setEmbeddedFieldL2(String value);
    String getEmbeddedFieldL2();
    @JsonIgnore
    void lendEmbeddedFieldL2(XString value);
    @JsonIgnore
    void setEmbeddedFieldL2From(long value);
    @JsonIgnore
    <T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory);
    @JsonIgnore
    void setEmbeddedFieldL2From(XString Value);
    @JsonIgnore
    void getEmbeddedFieldL2To(XString value);
    @JsonIgnore
    XString getEmbeddedFieldL2Unsafe();
    String getEmbeddedFieldL2OrThrow();
    @JsonIgnore
    <T extends XString> T getEmbeddedFieldL2ToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    void getEmbeddedFieldL2ToOrThrow(XString value);
    @JsonIgnore
    XString getEmbeddedFieldL2UnsafeOrThrow();
    String getEmbeddedFieldL2(String defaultValue);
    @JsonIgnore
    <T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getEmbeddedFieldL2To(XString valueOut, XString defaultValue);
    @JsonIgnore
    XString getEmbeddedFieldL2Unsafe(XString defaultValue);
    void clearEmbeddedFieldL2();
    boolean hasEmbeddedFieldL2();
}
