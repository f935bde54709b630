/*
 * Combines IRogNode with the field contracts of IEntity2 and IEntity1 and redeclares every
 * inherited accessor for fields F1, F2 and F3. F2 appears in both parents with matching
 * signatures, so one set of methods serves both here. The body holds only overrides, so an
 * implementer meets the parents' contracts plus whatever IRogNode requires.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntity8 extends IRogNode, IEntity2, IEntity1 {

    /**
     * The F1 accessors originate only in IEntity1.
     */
    @Override
    void setF1(String value);

    @Override
    String getF1();

    @Override
    @JsonIgnore
    void lendF1(XString field);

    @Override
    @JsonIgnore
    void setF1From(long handle);

    @Override
    @JsonIgnore
    <T extends XString> T getF1To(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setF1From(XString xstr);

    @Override
    @JsonIgnore
    void getF1To(XString xstr);

    @Override
    @JsonIgnore
    XString getF1Unsafe();

    @Override
    void clearF1();

    @Override
    boolean hasF1();

    /**
     * Declared by both IEntity1 and IEntity2; one override here satisfies both parents.
     */
    @Override
    void setF2(String value);

    @Override
    String getF2();

    @Override
    @JsonIgnore
    void lendF2(XString field);

    @Override
    @JsonIgnore
    void setF2From(long handle);

    @Override
    @JsonIgnore
    <T extends XString> T getF2To(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setF2From(XString xstr);

    @Override
    @JsonIgnore
    void getF2To(XString xstr);

    @Override
    @JsonIgnore
    XString getF2Unsafe();

    @Override
    void clearF2();

    @Override
    boolean hasF2();

    /**
     * The F3 accessors originate only in IEntity2.
     */
    @Override
    void setF3(String value);

    @Override
    String getF3();

    @Override
    @JsonIgnore
    void lendF3(XString field);

    @Override
    @JsonIgnore
    void setF3From(long handle);

    @Override
    @JsonIgnore
    <T extends XString> T getF3To(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setF3From(XString xstr);

    @Override
    @JsonIgnore
    void getF3To(XString xstr);

    @Override
    @JsonIgnore
    XString getF3Unsafe();

    @Override
    void clearF3();

    /**
     * Ends the F3 group; F1, F2 and F3 each carry the same ten-member accessor pattern.
     */
    @Override
    boolean hasF3();
}
