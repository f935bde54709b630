/*
 * Declares a validatable node with five fields: an Enumeration, a boolean, a java.util.Currency
 * and two strings. Each field has the same basic members: a setter, a plain getter, an OrThrow
 * getter, a getter taking a default, clear and has. The two string fields add XString-based
 * members. These read into a caller-chosen XString, built either by a Factory or passed as a
 * target, and write from an XString or a long. Every XString-based member carries Jackson's
 * JsonIgnore, so Jackson skips the properties that their bean-style names would otherwise create.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IDoublyInlinedEntity extends com.prilavia.rog.IRogValidatable
{

    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    /**
     * getBooleanField returns a primitive, so a missing value cannot show up as null.
     * hasBooleanField and the default-taking overload are the members declared beside it for that
     * case.
     */
    void setBooleanField(boolean value);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    void setCurrencyField(java.util.Currency value);

    java.util.Currency getCurrencyField();

    java.util.Currency getCurrencyFieldOrThrow();

    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    void setPooledStringField(String value);

    String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString value);

    /**
     * setPooledStringFieldFrom is overloaded on long and XString. Java picks the overload by
     * argument type, so an int or short argument widens to this long version.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(long value);

    /**
     * T is bounded by XString and fixed by the Factory argument, so the caller chooses the
     * concrete XString class of the result without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString source);

    /**
     * This overload returns nothing and takes the target XString instead of a Factory, so the
     * caller supplies the object rather than having one produced.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);

    /**
     * In the Factory-plus-default overload the default is typed T, matching the return type. The
     * target-plus-default overload below takes any XString as its default.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    /**
     * stringField declares the same member shapes as pooledStringField and differs only in the
     * field name. A signature change in one group is not mirrored in the other automatically.
     */
    void setStringField(String value);

    String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString source);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearStringField();

    boolean hasStringField();

} // IDoublyInlinedEntity
