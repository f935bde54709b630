/*
 * Declares a message contract that joins the ROG node, message and copyable-node roles with the
 * IInliningEntity field accessors. The 54 inherited accessors are redeclared with @Override and
 * unchanged signatures, so the message exposes the same enum, boolean, currency and two string
 * fields as the entity chain beneath it. On top of that it adds copy, which yields a concrete
 * InliningMessage, and copyInto, which writes this message's state into an existing
 * InliningMessage the caller supplies.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;

/**
 * IRogCopyableNode is parameterised with this interface's own type, while the copy methods
 * declared below name the concrete InliningMessage.
 */
@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
public interface IInliningMessage extends IRogNode, IRogMessage, IRogCopyableNode<IInliningMessage>, IInliningEntity {

    /**
     * Redeclared accessors carry no body here; the concrete message class must implement each with
     * the same meaning as in IDoublyInlinedEntity.
     */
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

    /**
     * Takes a java.util.Currency object; the plain getter returns null when no value is set, and
     * getCurrencyFieldOrThrow throws IllegalStateException instead.
     */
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

    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(long xstringHandle);

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xstringFactory);

    /**
     * Copies the effective value of the given XString into the field, so later changes to that
     * XString do not reach the message.
     */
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

    /**
     * Writes the current stringField value into the caller's writable XString, leaving that buffer
     * in the caller's hands.
     */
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

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe();

    @Override
    public String getStringFieldOrThrow();

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> xstringFactory);

    /**
     * Fills the caller's XString when stringField has a value and throws IllegalStateException
     * otherwise.
     */
    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString xstring);

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    @Override
    public String getStringField(String defaultValue);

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
     * Reports whether stringField is set, the same test that separates the null, throwing and
     * defaulting read forms.
     */
    @Override
    public boolean hasStringField();

    /**
     * Creates a copy of this message instance.
     *
     * @return A copy of this message.
     */
    public InliningMessage copy();

    /**
     * Copies this instance into the given target instance.
     * @param target The target instance to copy into.
     */
    public void copyInto(InliningMessage target);

}
