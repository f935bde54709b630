/*
 * Extends IInlinedEntity, and through it IDoublyInlinedEntity, redeclaring the full accessor set
 * for the same five fields: an Enumeration, a boolean, a Currency, a pooled string and a plain
 * string. No member is added and no return type is narrowed, so one set of implementing methods
 * satisfies all three interfaces. Every XString-based member keeps its JsonIgnore mark at this
 * level too. IRogValidatable appears once more among the superinterfaces without changing
 * anything.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IInliningEntity extends com.prilavia.rog.IRogValidatable, IInlinedEntity
{

    /**
     * A single implementing method serves this declaration and the matching ones in both parent
     * interfaces, since all three have the same signature.
     */
    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    /**
     * setBooleanField takes a primitive, so a caller cannot pass null to it; clearing the field
     * goes through clearBooleanField instead.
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

    /**
     * The default-taking getter accepts a Currency of the same type it returns, so the signature
     * also allows a null default.
     */
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    void setPooledStringField(String value);

    String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(long value);

    /**
     * Because T is inferred from the Factory argument, the call needs no explicit type argument.
     * The returned object has whatever XString subclass that Factory's type parameter names.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString source);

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

    /**
     * The String default overload and the no-argument getter both return String, so callers choose
     * between them by whether they pass a fallback.
     */
    String getPooledStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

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

    /**
     * Both target-taking reads, with and without a default, return void. The default variant's
     * second parameter is a plain XString rather than T, because this method declares no type
     * parameter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearStringField();

    boolean hasStringField();

} // IInliningEntity
