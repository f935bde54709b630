/*
 * Declares accessors for five fields: an Enumeration, a boolean, a java.util.Currency and two
 * strings. Each field has a setter, a plain getter, an OrThrow getter, a getter that takes a
 * default of the field's own type, a clear method and a has method. The two string fields add
 * XString-based overloads, all marked @JsonIgnore, so Jackson skips them when it maps properties.
 * It extends IRogValidatable, and IInlinedEntity redeclares these members.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IDoublyInlinedEntity extends IRogValidatable {
    public void setEnumField(Enumeration value);
    
    public Enumeration getEnumField();
    
    public Enumeration getEnumFieldOrThrow();
    
    /**
     * This overload has a parameter of the returned type, and that parameter also keeps Jackson
     * from reading it as a bean getter.
     */
    public Enumeration getEnumField(Enumeration defaultValue);
    
    public void clearEnumField();
    
    public boolean hasEnumField();
    
    /**
     * Primitive boolean in set and get means no null can be passed or returned for this field,
     * while hasBooleanField returns a boolean of its own.
     */
    public void setBooleanField(boolean value);
    
    public boolean getBooleanField();
    
    public boolean getBooleanFieldOrThrow();
    
    public boolean getBooleanField(boolean defaultValue);
    
    public void clearBooleanField();
    
    public boolean hasBooleanField();
    
    /**
     * The value type is java.util.Currency, the JDK's ISO 4217 currency type.
     */
    public void setCurrencyField(Currency value);
    
    public Currency getCurrencyField();
    
    public Currency getCurrencyFieldOrThrow();
    
    public Currency getCurrencyField(Currency defaultValue);
    
    public void clearCurrencyField();
    
    public boolean hasCurrencyField();
    
    public void setPooledStringField(String value);
    
    public String getPooledStringField();
    
     /**
      * Takes an XString rather than a String as its argument.
      */
     @JsonIgnore public  void lendPooledStringField(XString value);
    
     @JsonIgnore public  void setPooledStringFieldFrom(long value);
    
     /**
      * The factory's type argument fixes the return type, so a caller passing a Factory of some
      * XString subtype gets that subtype back without a cast.
      */
     @JsonIgnore public  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    
     @JsonIgnore public  void setPooledStringFieldFrom(XString value);
    
     /**
      * Returns nothing, so the result can only reach the caller through the target it passes in.
      */
     @JsonIgnore public  void getPooledStringFieldTo(XString target);
    
     @JsonIgnore public  XString getPooledStringFieldUnsafe();
    
    public String getPooledStringFieldOrThrow();
    
     @JsonIgnore public  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    
     @JsonIgnore public  void getPooledStringFieldToOrThrow(XString target);
    
     @JsonIgnore public  XString getPooledStringFieldUnsafeOrThrow();
    
    public String getPooledStringField(String defaultValue);
    
     /**
      * The default and the result are both typed T, so the fallback must be of the same XString
      * subtype the factory produces.
      */
     @JsonIgnore public  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    
     /**
      * Target and default are both plain XString here, unlike the factory form, which ties them to
      * one type parameter.
      */
     @JsonIgnore public  void getPooledStringFieldTo(XString target, XString defaultValue);
    
     @JsonIgnore public  XString getPooledStringFieldUnsafe(XString defaultValue);
    
    public void clearPooledStringField();
    
    public boolean hasPooledStringField();
    
    public void setStringField(String value);
    
    public String getStringField();
    
     @JsonIgnore public  void lendStringField(XString value);
    
     @JsonIgnore public  void setStringFieldFrom(long value);
    
     @JsonIgnore public  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    
     @JsonIgnore public  void setStringFieldFrom(XString value);
    
     @JsonIgnore public  void getStringFieldTo(XString target);
    
     @JsonIgnore public  XString getStringFieldUnsafe();
    
    public String getStringFieldOrThrow();
    
     @JsonIgnore public  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    
     @JsonIgnore public  void getStringFieldToOrThrow(XString target);
    
     @JsonIgnore public  XString getStringFieldUnsafeOrThrow();
    
    public String getStringField(String defaultValue);
    
     @JsonIgnore public  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    
     @JsonIgnore public  void getStringFieldTo(XString target, XString defaultValue);
    
     @JsonIgnore public  XString getStringFieldUnsafe(XString defaultValue);
    
    public void clearStringField();
    
    public boolean hasStringField();
    
}
