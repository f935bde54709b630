/*
 * Declares the accessors of an entity that is both an IRogNode and an IRogStringMapElement, the
 * element kind that a string-keyed map such as ICollectionL2 holds as EntityL2. It repeats, method
 * for method, the EmbeddedFieldL2 accessor set declared by IEmbeddedEntityL2, so code that only
 * touches that field sees the same signatures on both types. It adds a second string field,
 * XRogStrKeyField, with a smaller set of accessors.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogStringMapElement;

/**
 * Application data model (v4.1.0) EntityL2 type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntityL2 extends IRogNode, IRogStringMapElement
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
    // XRogStrKeyField
    void setXRogStrKeyField(String value);
    String getXRogStrKeyField();
    @JsonIgnore
    void lendXRogStrKeyField(XString value);
    @JsonIgnore
    void setXRogStrKeyFieldFrom(long value);
    @JsonIgnore
    <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    void setXRogStrKeyFieldFrom(XString Value);
    @JsonIgnore
    void getXRogStrKeyFieldTo(XString value);
    @JsonIgnore
    XString getXRogStrKeyFieldUnsafe();
    void clearXRogStrKeyField();
    boolean hasXRogStrKeyField();
}
