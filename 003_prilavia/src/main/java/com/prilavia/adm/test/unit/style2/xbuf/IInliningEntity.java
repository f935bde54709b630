/*
 * Declares an entity contract one level above IInlinedEntity, redeclaring with @Override the same
 * 54 accessors for the enum, boolean, currency, pooled-string and plain-string fields without
 * adding members. Since every signature matches the parent, an IInliningEntity satisfies both
 * IInlinedEntity and IDoublyInlinedEntity, and IInliningMessage builds on it. The XString-based
 * methods keep their @JsonIgnore marks here too.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

/**
 * Listing IRogValidatable again next to IInlinedEntity adds no methods, since IDoublyInlinedEntity
 * already extends it.
 */
@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface IInliningEntity extends IRogValidatable, IInlinedEntity {

    @Override
    public void setEnumField(Enumeration value);

    @Override
    public Enumeration getEnumField();

    @Override
    public Enumeration getEnumFieldOrThrow();

    @Override
    public Enumeration getEnumField(Enumeration defaultValue);

    @Override
    void clearEnumField();

    @Override
    public boolean hasEnumField();

    /**
     * Takes a primitive, so this setter cannot pass null; clearBooleanField is the separate call
     * that removes the value.
     */
    @Override
    void setBooleanField(boolean value);

    @Override
    public boolean getBooleanField();

    @Override
    public boolean getBooleanFieldOrThrow();

    @Override
    public boolean getBooleanField(boolean defaultValue);

    @Override
    void clearBooleanField();

    @Override
    public boolean hasBooleanField();

    @Override
    public void setCurrencyField(Currency value);

    @Override
    public Currency getCurrencyField();

    @Override
    public Currency getCurrencyFieldOrThrow();

    @Override
    public Currency getCurrencyField(Currency defaultValue);

    @Override
    void clearCurrencyField();

    @Override
    public boolean hasCurrencyField();

    @Override
    public void setPooledStringField(String value);

    @Override
    public String getPooledStringField();

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString writableString);

    /**
     * Sets the field from an XString named by a numeric handle instead of an object reference; the
     * two setPooledStringFieldFrom overloads differ only in how the source is passed.
     */
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(long xstringHandle);

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory);

    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    @Override
    @JsonIgnore
    void getPooledStringFieldTo(XString xstring);

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe();

    @Override
    public String getPooledStringFieldOrThrow();

    /**
     * Combines the factory copy with the OrThrow rule: when the field has no value it throws
     * IllegalStateException instead of producing an XString.
     */
    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString xstring);

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();

    @Override
    public String getPooledStringField(String defaultValue);

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory, T defaultValue);

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString xstring, XString defaultValue);

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultValue);

    @Override
    void clearPooledStringField();

    @Override
    public boolean hasPooledStringField();

    @Override
    public void setStringField(String value);

    @Override
    public String getStringField();

    @Override
    @JsonIgnore
    public void lendStringField(XString writableString);

    @Override
    @JsonIgnore
    void setStringFieldFrom(long xstringHandle);

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> xstringFactory);

    @Override
    @JsonIgnore
    void setStringFieldFrom(XString value);

    @Override
    @JsonIgnore
    void getStringFieldTo(XString xstring);

    /**
     * Returns the field's backing XString itself; mutating it changes this entity, so a caller who
     * needs an independent value should use getStringFieldTo.
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe();

    @Override
    public String getStringFieldOrThrow();

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString xstring);

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    @Override
    public String getStringField(String defaultValue);

    /**
     * When the field has no value this returns defaultValue as given; otherwise the factory
     * supplies the XString that receives the copy.
     */
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> xstringFactory, T defaultValue);

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString xstring, XString defaultValue);

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);

    @Override
    void clearStringField();

    /**
     * Reports whether stringField holds a value; the getter forms use this to choose between null,
     * an exception or the default.
     */
    @Override
    public boolean hasStringField();

}
