/*
 * Extends IDoublyInlinedEntity and IRogValidatable and redeclares every accessor inherited from
 * IDoublyInlinedEntity, with @Override and an identical signature. Because the signatures match,
 * one implementing method serves both interfaces, and the redeclarations add no new members. The
 * @JsonIgnore marks are repeated on the same XString and long forms. IInliningEntity extends this
 * interface in turn.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface IInlinedEntity extends IRogValidatable, com.prilavia.adm.test.unit.style2.json.IDoublyInlinedEntity 
{
	@Override
	void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration value);
	
	@Override
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField();
	
	@Override
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow();
	
	@Override
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultValue);
	
	@Override
	void clearEnumField();
	
	@Override
	boolean hasEnumField();
	
	@Override
	void setBooleanField(boolean value);
	
	@Override
	boolean getBooleanField();
	
	@Override
	boolean getBooleanFieldOrThrow();
	
	@Override
	boolean getBooleanField(boolean defaultValue);
	
	@Override
	void clearBooleanField();
	
	@Override
	boolean hasBooleanField();
	
	/**
	 * Currency here is java.util.Currency, the same type the parent uses, so the two declarations
	 * collapse into a single method.
	 */
	@Override
	void setCurrencyField(java.util.Currency value);
	
	@Override
	java.util.Currency getCurrencyField();
	
	@Override
	java.util.Currency getCurrencyFieldOrThrow();
	
	@Override
	java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	
	@Override
	void clearCurrencyField();
	
	@Override
	boolean hasCurrencyField();
	
	@Override
	void setPooledStringField(String value);
	
	@Override
	String getPooledStringField();
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPooledStringField(com.prilavia.lang.XString value);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(long value);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(com.prilavia.lang.XString value);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString target);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe();
	
	@Override
	String getPooledStringFieldOrThrow();
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	
	/**
	 * The defaulting overloads differ from the plain getters only by the trailing fallback
	 * argument, so removing that argument would clash with the plain form's signature.
	 */
	@Override
	String getPooledStringField(String defaultValue);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	
	@Override
	void clearPooledStringField();
	
	@Override
	boolean hasPooledStringField();
	
	/**
	 * The plain string family follows, redeclared with the same shape as the pooled one above.
	 */
	@Override
	void setStringField(String value);
	
	@Override
	String getStringField();
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(com.prilavia.lang.XString value);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(long value);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(com.prilavia.lang.XString value);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	
	/**
	 * getStringFieldOrThrow returns String, and its XString counterparts below keep the same
	 * factory, target and Unsafe split.
	 */
	@Override
	String getStringFieldOrThrow();
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldToOrThrow(com.prilavia.lang.XString target);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	
	@Override
	String getStringField(String defaultValue);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	
	@Override
	void clearStringField();
	
	/**
	 * This is the last redeclaration. Any accessor later added to IDoublyInlinedEntity is
	 * inherited here even if no matching line is added.
	 */
	@Override
	boolean hasStringField();
}
