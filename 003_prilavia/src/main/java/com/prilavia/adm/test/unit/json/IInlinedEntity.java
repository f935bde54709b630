/*
 * Declares the same five fields and accessor groups as IDoublyInlinedEntity, redeclaring each
 * member with an identical signature while also extending that interface and IRogValidatable. An
 * identical redeclaration overrides the inherited abstract method, so an implementing class writes
 * one method that satisfies both interfaces. Changing a parameter type here but not there would
 * give implementers two overloads to write instead of one. Jackson maps properties through the
 * unannotated String, enum, boolean and Currency accessors, and @JsonIgnore excludes the XString
 * overloads.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IInlinedEntity extends IRogValidatable, IDoublyInlinedEntity {
    /**
     * This matches IDoublyInlinedEntity's enum setter exactly, so both interfaces resolve to one
     * implementation method.
     */
    public void setEnumField(Enumeration value);
    
    public Enumeration getEnumField();
    
    public Enumeration getEnumFieldOrThrow();
    
    /**
     * The parameter makes this method a non-getter for Jackson, and its type matches the return
     * type.
     */
    public Enumeration getEnumField(Enumeration defaultValue);
    
    public void clearEnumField();
    
    public boolean hasEnumField();
    
    /**
     * The boolean accessors use the primitive type, so set and get cannot carry null.
     */
    public void setBooleanField(boolean value);
    
    public boolean getBooleanField();
    
    public boolean getBooleanFieldOrThrow();
    
    public boolean getBooleanField(boolean defaultValue);
    
    public void clearBooleanField();
    
    public boolean hasBooleanField();
    
    /**
     * Currency here is java.util.Currency, as imported, not a type of this package.
     */
    public void setCurrencyField(Currency value);
    
    public Currency getCurrencyField();
    
    public Currency getCurrencyFieldOrThrow();
    
    public Currency getCurrencyField(Currency defaultValue);
    
    public void clearCurrencyField();
    
    public boolean hasCurrencyField();
    
    public void setPooledStringField(String value);
    
    public String getPooledStringField();
    
     @JsonIgnore public  void lendPooledStringField(XString value);
    
     /**
      * If it were not ignored, Jackson would read this one-argument set method as a setter for
      * pooledStringFieldFrom.
      */
     @JsonIgnore public  void setPooledStringFieldFrom(long value);
    
     /**
      * The return type follows the factory's type argument, so no cast is needed at the call site.
      */
     @JsonIgnore public  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    
     @JsonIgnore public  void setPooledStringFieldFrom(XString value);
    
     /**
      * With a void return, the caller receives the value only through the target argument.
      */
     @JsonIgnore public  void getPooledStringFieldTo(XString target);
    
     /**
      * Returns XString directly, and it is ignored so that Jackson does not publish a
      * pooledStringFieldUnsafe property.
      */
     @JsonIgnore public  XString getPooledStringFieldUnsafe();
    
    public String getPooledStringFieldOrThrow();
    
     @JsonIgnore public  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    
     @JsonIgnore public  void getPooledStringFieldToOrThrow(XString target);
    
     @JsonIgnore public  XString getPooledStringFieldUnsafeOrThrow();
    
    public String getPooledStringField(String defaultValue);
    
     /**
      * The default must share the factory's subtype T because both sit under one type parameter.
      */
     @JsonIgnore public  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    
     /**
      * Target and default are typed separately as XString, so they may be different subtypes.
      */
     @JsonIgnore public  void getPooledStringFieldTo(XString target, XString defaultValue);
    
     @JsonIgnore public  XString getPooledStringFieldUnsafe(XString defaultValue);
    
    public void clearPooledStringField();
    
    public boolean hasPooledStringField();
    
    /**
     * Accessors for the second string field have the same shapes as those of the pooled string
     * field.
     */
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
