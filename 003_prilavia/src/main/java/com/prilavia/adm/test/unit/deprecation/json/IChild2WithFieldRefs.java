/*
 * Declares the accessors for a record that holds one field of each supported kind. Those kinds are
 * Enumeration, IntEnumeration, CharEnumeration and StringEnumeration values, all eight Java
 * primitives, Date, Currency, String and a nested Child3, each with a matching array field. Every
 * scalar field gets a setter, a plain getter, an OrThrow getter, a getter taking a fallback, a
 * clear method and a has method. Array fields instead get whole-array get and set, an EmptyIfNull
 * getter, a From setter, single-element add and iterator access. Accessors that Jackson should not
 * bind carry @JsonIgnore, so JSON mapping sees mostly the plain get and set pairs.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Java deprecation covers the whole interface, so using the type outside deprecated code draws a
 * javac warning. The member-level markers further down fall on exactly three families: the
 * CharEnumeration scalar, the byte scalar and the CharEnumeration array.
 */
@Deprecated
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IChild2WithFieldRefs extends IRogValidatable  {
	/**
	 * The Enumeration members show the six-method pattern that every scalar below repeats: one
	 * setter, three reads (plain, OrThrow and one taking a fallback of the same type), a clear
	 * method and a boolean has query. Adding a field means declaring all six to keep the families
	 * uniform.
	 */
	public void setEnumField(final Enumeration value);
	public Enumeration getEnumField();
	public Enumeration getEnumFieldOrThrow();
	public Enumeration getEnumField(final Enumeration defaultValue);
	public void clearEnumField();
	public boolean hasEnumField();
	public void setIntEnumField(final IntEnumeration value);
	public IntEnumeration getIntEnumField();
	public IntEnumeration getIntEnumFieldOrThrow();
	public IntEnumeration getIntEnumField(final IntEnumeration defaultValue);
	public void clearIntEnumField();
	public boolean hasIntEnumField();
	/**
	 * Deprecation is placed on all six CharEnumeration members, not just the setter, so reads,
	 * clears and has checks also warn at each call site.
	 */
	@Deprecated
	public void setCharEnumField(final CharEnumeration value);
	@Deprecated
	public CharEnumeration getCharEnumField();
	@Deprecated
	public CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated
	public CharEnumeration getCharEnumField(final CharEnumeration defaultValue);
	@Deprecated
	public void clearCharEnumField();
	@Deprecated
	public boolean hasCharEnumField();
	public void setStringEnumField(final StringEnumeration value);
	public StringEnumeration getStringEnumField();
	public StringEnumeration getStringEnumFieldOrThrow();
	public StringEnumeration getStringEnumField(final StringEnumeration defaultValue);
	public void clearStringEnumField();
	public boolean hasStringEnumField();
	/**
	 * The primitive getters return boolean, byte and so on, which cannot be null. A caller that
	 * must tell an unset field from a stored false or zero therefore has to use another method,
	 * such as hasBooleanField. The fallback overload takes the same primitive type.
	 */
	public void setBooleanField(final boolean value);
	public boolean getBooleanField();
	public boolean getBooleanFieldOrThrow();
	public boolean getBooleanField(final boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();
	@Deprecated
	public void setByteField(final byte value);
	@Deprecated
	public byte getByteField();
	@Deprecated
	public byte getByteFieldOrThrow();
	@Deprecated
	public byte getByteField(final byte defaultValue);
	@Deprecated
	public void clearByteField();
	@Deprecated
	public boolean hasByteField();
	public void setCharField(final char value);
	public char getCharField();
	public char getCharFieldOrThrow();
	public char getCharField(final char defaultValue);
	public void clearCharField();
	public boolean hasCharField();
	public void setShortField(final short value);
	public short getShortField();
	public short getShortFieldOrThrow();
	public short getShortField(final short defaultValue);
	public void clearShortField();
	public boolean hasShortField();
	public void setIntField(final int value);
	public int getIntField();
	public int getIntFieldOrThrow();
	public int getIntField(final int defaultValue);
	public void clearIntField();
	public boolean hasIntField();
	public void setLongField(final long value);
	public long getLongField();
	public long getLongFieldOrThrow();
	public long getLongField(final long defaultValue);
	public void clearLongField();
	public boolean hasLongField();
	public void setFloatField(final float value);
	public float getFloatField();
	public float getFloatFieldOrThrow();
	public float getFloatField(final float defaultValue);
	public void clearFloatField();
	public boolean hasFloatField();
	public void setDoubleField(final double value);
	public double getDoubleField();
	public double getDoubleFieldOrThrow();
	public double getDoubleField(final double defaultValue);
	public void clearDoubleField();
	public boolean hasDoubleField();
	/**
	 * Date is the only scalar with a second, long-typed view. Its AsTimestamp setter, getter,
	 * OrThrow getter and fallback getter mirror the Date forms, but the view has no clear or has
	 * method of its own.
	 */
	public void setDateField(java.util.Date value);
	public java.util.Date getDateField();
	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
	public java.util.Date getDateFieldOrThrow();
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	public java.util.Date getDateField(java.util.Date defaultValue);
	public long getDateFieldAsTimestamp(long defaultValue);
	public void clearDateField();
	public boolean hasDateField();
	/**
	 * Unlike Date, Currency has only the standard six-method family, with no alternate typed view.
	 */
	public void setCurrencyField(java.util.Currency value);
	public java.util.Currency getCurrencyField();
	public java.util.Currency getCurrencyFieldOrThrow();
	public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	public void clearCurrencyField();
	public boolean hasCurrencyField();
	/**
	 * No array family, here or below, declares a has method. The plain getter and the EmptyIfNull
	 * getter are the two read paths for a whole array, and clear is the only removal method.
	 */
	public void setEnumArrayField(final Enumeration[] value);
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> value);
	@JsonIgnore
	public void addEnumArrayField(final Enumeration value);
	@JsonIgnore
	public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The List setter accepts any java.util.List, but the getter is declared to return
	 * XIndexedList, so a caller reads back through that type whatever List it supplied.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(final java.util.List<Enumeration> value);
	@JsonIgnore
	public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();
	public void setIntEnumArrayField(final IntEnumeration[] value);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> value);
	@JsonIgnore
	public void addIntEnumArrayField(final IntEnumeration value);
	@JsonIgnore
	public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore
	public void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> value);
	@JsonIgnore
	public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();
	@Deprecated
	public void setCharEnumArrayField(final CharEnumeration[] value);
	@Deprecated
	public CharEnumeration[] getCharEnumArrayField();
	@Deprecated
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> value);
	@Deprecated
	@JsonIgnore
	public void addCharEnumArrayField(final CharEnumeration value);
	@Deprecated
	@JsonIgnore
	public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> value);
	@Deprecated
	@JsonIgnore
	public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated
	public void clearCharEnumArrayField();
	public void setStringEnumArrayField(final StringEnumeration[] value);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> value);
	@JsonIgnore
	public void addStringEnumArrayField(final StringEnumeration value);
	@JsonIgnore
	public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore
	public void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> value);
	@JsonIgnore
	public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();
	/**
	 * Primitive array families use type-specific iterators such as XBooleanIterator rather than an
	 * XIterator of a boxed type. Unlike the enumeration arrays above, they have no List setter or
	 * getter.
	 */
	public void setBooleanArrayField(final boolean[] value);
	@JsonIgnore
	public void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator value);
	@JsonIgnore
	public void addBooleanArrayField(final boolean value);
	@JsonIgnore
	public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();
	public void setByteArrayField(final byte[] value);
	@JsonIgnore
	public void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator value);
	@JsonIgnore
	public void addByteArrayField(final byte value);
	@JsonIgnore
	public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();
	public void setCharArrayField(final char[] value);
	@JsonIgnore
	public void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator value);
	@JsonIgnore
	public void addCharArrayField(final char value);
	@JsonIgnore
	public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();
	public void setShortArrayField(final short[] value);
	@JsonIgnore
	public void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator value);
	@JsonIgnore
	public void addShortArrayField(final short value);
	@JsonIgnore
	public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();
	public void setIntArrayField(final int[] value);
	@JsonIgnore
	public void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator value);
	@JsonIgnore
	public void addIntArrayField(final int value);
	@JsonIgnore
	public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();
	public void setLongArrayField(final long[] value);
	@JsonIgnore
	public void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator value);
	@JsonIgnore
	public void addLongArrayField(final long value);
	@JsonIgnore
	public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();
	public void setFloatArrayField(final float[] value);
	@JsonIgnore
	public void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator value);
	@JsonIgnore
	public void addFloatArrayField(final float value);
	@JsonIgnore
	public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();
	public void setDoubleArrayField(final double[] value);
	@JsonIgnore
	public void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator value);
	@JsonIgnore
	public void addDoubleArrayField(final double value);
	@JsonIgnore
	public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();
	public void setStringField(java.lang.String value);
	public java.lang.String getStringField();
	@JsonIgnore
	public void lendStringField(final com.prilavia.lang.XString value);
	@JsonIgnore
	public void setStringFieldFrom(long value);
	/**
	 * The factory parameter lets the caller choose the concrete XString subtype T that comes back,
	 * and T is inferred from the factory argument.
	 */
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldTo(final XString.Factory<T> factory);
	@JsonIgnore
	public void setStringFieldFrom(final com.prilavia.lang.XString value);
	/**
	 * This overload returns void, so it can deliver the field only by acting on the XString it is
	 * given. Its OrThrow and fallback forms follow as getStringFieldToOrThrow and the two-argument
	 * getStringFieldTo.
	 */
	@JsonIgnore
	public void getStringFieldTo(final com.prilavia.lang.XString value);
	/**
	 * getStringFieldUnsafe returns an XString directly and has its own OrThrow and fallback
	 * variants. That gives the string four read routes: String, factory-built T, caller-supplied
	 * XString and this one.
	 */
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafe();
	public java.lang.String getStringFieldOrThrow();
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	public void getStringFieldToOrThrow(final com.prilavia.lang.XString value);
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	public java.lang.String getStringField(final java.lang.String defaultValue);
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultValue);
	@JsonIgnore
	public void getStringFieldTo(final com.prilavia.lang.XString value, final com.prilavia.lang.XString defaultValue);
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);
	public void clearStringField();
	public boolean hasStringField();
	public void setStringArrayField(final java.lang.String[] value);
	@JsonIgnore
	public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> value);
	@JsonIgnore
	public void addStringArrayField(final java.lang.String value);
	/**
	 * String, Date and Currency arrays all take an XIterator of the element type in their From
	 * setter. For their iterator getters, String and Date return the dedicated XStringIterator and
	 * XDateIterator, while Currency returns a plain XIterator.
	 */
	@JsonIgnore
	public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
	public java.lang.String[] getStringArrayField();
	public java.lang.String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();
	public void setDateArrayField(final java.util.Date[] value);
	@JsonIgnore
	public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> value);
	@JsonIgnore
	public void addDateArrayField(final java.util.Date value);
	@JsonIgnore
	public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
	public java.util.Date[] getDateArrayField();
	public java.util.Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();
	public void setCurrencyArrayField(final java.util.Currency[] value);
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> value);
	@JsonIgnore
	public void addCurrencyArrayField(final java.util.Currency value);
	@JsonIgnore
	public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
	public java.util.Currency[] getCurrencyArrayField();
	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();
	/**
	 * The Child3 field adds lend and take forms alongside set and get. lendChildField is a second
	 * one-argument write with no variants. takeChildField is a no-argument read that, like get,
	 * has OrThrow and fallback variants.
	 */
	public void setChildField(com.prilavia.adm.test.unit.deprecation.json.Child3 value);
	public void lendChildField(com.prilavia.adm.test.unit.deprecation.json.Child3 value);
	public com.prilavia.adm.test.unit.deprecation.json.Child3 getChildField();
	/**
	 * getChildFieldTo takes a Child3 and returns void, so it can deliver the value only by acting
	 * on that argument. An OrThrow form follows, but there is no fallback form.
	 */
	public void getChildFieldTo(com.prilavia.adm.test.unit.deprecation.json.Child3 value);
	public com.prilavia.adm.test.unit.deprecation.json.Child3 takeChildField();
	public com.prilavia.adm.test.unit.deprecation.json.Child3 getChildFieldOrThrow();
	@JsonIgnore
	public void getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.json.Child3 value);
	@JsonIgnore
	public com.prilavia.adm.test.unit.deprecation.json.Child3 takeChildFieldOrThrow();
	public com.prilavia.adm.test.unit.deprecation.json.Child3 getChildField(com.prilavia.adm.test.unit.deprecation.json.Child3 defaultValue);
	@JsonIgnore
	public com.prilavia.adm.test.unit.deprecation.json.Child3 takeChildField(com.prilavia.adm.test.unit.deprecation.json.Child3 defaultValue);
	public boolean hasChildField();
	public void clearChildField();
	/**
	 * Writes to the Child3 array come in two parallel sets. One is set, setFrom and add; the other
	 * is lendChildArrayFieldFrom plus lendChildArrayField, which is overloaded for a single Child3
	 * and for a Child3 array.
	 */
	public void setChildArrayField(final com.prilavia.adm.test.unit.deprecation.json.Child3[] value);
	@JsonIgnore
	public void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Child3> value);
	@JsonIgnore
	public void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Child3> value);
	@JsonIgnore
	public void addChildArrayField(final com.prilavia.adm.test.unit.deprecation.json.Child3 value);
	@JsonIgnore
	public void lendChildArrayField(final com.prilavia.adm.test.unit.deprecation.json.Child3 value);
	@JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Child3> getChildArrayFieldIterator();
	public void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child3[] value);
	public com.prilavia.adm.test.unit.deprecation.json.Child3[] getChildArrayField();
	public com.prilavia.adm.test.unit.deprecation.json.Child3[] getChildArrayFieldEmptyIfNull();
	/**
	 * takeChildArrayField is the array counterpart of takeChildField but has no OrThrow or
	 * fallback form.
	 */
	public com.prilavia.adm.test.unit.deprecation.json.Child3[] takeChildArrayField();
	public void clearChildArrayField();

}
