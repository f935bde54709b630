/*
 * Combines IRogNode, IRogMessage and IRogCopyableNode with the full entity contract from
 * IInliningEntity into one message node. Every entity accessor is repeated with @Override and an
 * unchanged signature. The interface then adds copy, typed to return the concrete InliningMessage,
 * and copyInto, which takes an existing InliningMessage. IRogCopyableNode is parameterised with
 * this interface, while copy and copyInto name the concrete class.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface IInliningMessage extends IRogNode, IRogMessage, IRogCopyableNode<IInliningMessage>, com.prilavia.adm.test.unit.style2.json.IInliningEntity 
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
	
	/**
	 * getBooleanField returns a primitive, so an unset field and false look alike to a caller that
	 * skips hasBooleanField.
	 */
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
	 * This is redeclared with the same java.util.Currency parameter, so implementations keep a
	 * single setter.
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
	
	/**
	 * Unsafe getters take no target or factory and return an XString directly, in plain, OrThrow
	 * and defaulting forms.
	 */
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
	 * The string field repeats the pooled family, method for method.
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
	
	/**
	 * The defaulting overloads take their fallback last, and removing it would clash with the
	 * plain getter's signature.
	 */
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
	 * This is the last entity accessor; the two copy methods below are the only members this
	 * interface adds beyond the redeclarations.
	 */
	@Override
	boolean hasStringField();

	/**
	 * This returns the concrete InliningMessage class rather than this interface, so a caller
	 * holding only an IInliningMessage still gets an InliningMessage-typed result.
	 */
	com.prilavia.adm.test.unit.style2.json.InliningMessage copy();
	/**
	 * This takes the concrete class, so the target must be an InliningMessage; no overload accepts
	 * the interface.
	 */
	void copyInto(com.prilavia.adm.test.unit.style2.json.InliningMessage target);
}
