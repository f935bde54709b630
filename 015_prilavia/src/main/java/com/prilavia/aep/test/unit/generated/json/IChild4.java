/*
 * Declares the accessor contract of a generated record that is both a container node and a
 * long-map element. It covers one field for each embeddable scalar type, an array counterpart for
 * most of them, a Child1 member, and single and array Child2 members. Scalar fields are reached
 * through set, get, clear and has. Array fields are reached through whole-array set and get,
 * iterator-based fill and read, single-element add and clear, with no presence test. Jackson binds
 * the plain set/get pairs as JSON properties, while iterator, list, timestamp, pointer and XString
 * forms are annotated @JsonIgnore so Jackson does not bind them.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.rog.IRogContainerNode;

import java.util.List;

/**
 * {@link Child4} I record interface.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public interface IChild4 extends 
	IRogContainerNode,
	IAllEmbeddedAdmFieldTypes,
	com.prilavia.rog.IRogLongMapElement
{

	/**
	 * The has and clear methods give a presence test and a reset apart from the value getter, so
	 * code reading this field can check presence before trusting get.
	 */
	public void setEnumField(com.prilavia.aep.test.unit.generated.json.Enumeration value);

	public com.prilavia.aep.test.unit.generated.json.Enumeration getEnumField();

	public void clearEnumField();

	public boolean hasEnumField();

	/**
	 * This field uses a separate enumeration type, EnumerationWithZero, with the same four
	 * accessors as the field above.
	 */
	public void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero value);

	public com.prilavia.aep.test.unit.generated.json.EnumerationWithZero getEnumWithZeroField();

	public void clearEnumWithZeroField();

	public boolean hasEnumWithZeroField();

	/**
	 * Primitive scalars from boolean through double take and return the bare primitive, so get
	 * alone cannot signal absence; has is the only presence test the contract offers for them.
	 */
	public void setBooleanField(boolean value);

	public boolean getBooleanField();

	public void clearBooleanField();

	public boolean hasBooleanField();

	public void setByteField(byte value);

	public byte getByteField();

	public void clearByteField();

	public boolean hasByteField();

	public void setShortField(short value);

	public short getShortField();

	public void clearShortField();

	public boolean hasShortField();

	public void setIntField(int value);

	public int getIntField();

	public void clearIntField();

	public boolean hasIntField();

	public void setLongField(long value);

	public long getLongField();

	public void clearLongField();

	public boolean hasLongField();

	public void setFloatField(float value);

	public float getFloatField();

	public void clearFloatField();

	public boolean hasFloatField();

	public void setDoubleField(double value);

	public double getDoubleField();

	public void clearDoubleField();

	public boolean hasDoubleField();

	/**
	 * The date field has two views, a java.util.Date pair here and a long timestamp pair below,
	 * and both share the single clear and has declared after them.
	 */
	public void setDateField(final java.util.Date value);

	public java.util.Date getDateField();

	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);

	@JsonIgnore
	public long getDateFieldAsTimestamp();

	public void clearDateField();

	public boolean hasDateField();

	public void setCharField(char value);

	public char getCharField();

	public void clearCharField();

	public boolean hasCharField();

	public void setCurrencyField(final java.util.Currency value);

	public java.util.Currency getCurrencyField();

	public void clearCurrencyField();

	public boolean hasCurrencyField();

	/**
	 * These long key accessors accompany the IRogLongMapElement supertype; Child4, the record this
	 * interface describes, is the element type of IChildLongMap.
	 */
	public void setXRogLongKeyField(long value);

	public  long getXRogLongKeyField();

	public  void clearXRogLongKeyField();

	public  boolean hasXRogLongKeyField();

	/**
	 * Array fields carry no has method; the plain getter and the EmptyIfNull getter are both
	 * declared, so callers choose between them rather than testing presence.
	 */
	public void setEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration[] array);

	public com.prilavia.aep.test.unit.generated.json.Enumeration[] getEnumArrayField();

	public com.prilavia.aep.test.unit.generated.json.Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> iterator);

	@JsonIgnore
	public void addEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration value);

	@JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldIterator();

	/**
	 * Only the two enumeration arrays offer a List setter and an XIndexedList getter; the
	 * primitive, string, date, currency and Child2 arrays have no list view.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(final List<com.prilavia.aep.test.unit.generated.json.Enumeration> list);

	@JsonIgnore
	public XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldList();

	public void clearEnumArrayField();

	/**
	 * This array has the same accessor set as the enumeration array above, for EnumerationWithZero
	 * elements.
	 */
	public void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] array);

	public com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] getEnumWithZeroArrayField();

	public com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> iterator);

	@JsonIgnore
	public void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero value);

	@JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

	@JsonIgnore
	public void setEnumWithZeroArrayFieldList(final List<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> list);

	@JsonIgnore
	public XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> getEnumWithZeroArrayFieldList();

	public void clearEnumWithZeroArrayField();

	/**
	 * Primitive arrays from boolean through double take a primitive array and fill from a matching
	 * primitive iterator type such as XBooleanIterator. Each add call appends one primitive, so no
	 * boxed values pass through these signatures.
	 */
	public void setBooleanArrayField(final boolean[] array);

	@JsonIgnore
	public void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator iterator);

	@JsonIgnore
	public void addBooleanArrayField(boolean value);

	@JsonIgnore
	public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

	public boolean[] getBooleanArrayField();

	public boolean[] getBooleanArrayFieldEmptyIfNull();

	public void clearBooleanArrayField();

	public void setByteArrayField(final byte[] array);

	@JsonIgnore
	public void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator iterator);

	@JsonIgnore
	public void addByteArrayField(byte value);

	@JsonIgnore
	public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

	public byte[] getByteArrayField();

	public byte[] getByteArrayFieldEmptyIfNull();

	public void clearByteArrayField();

	public void setShortArrayField(final short[] array);

	@JsonIgnore
	public void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator iterator);

	@JsonIgnore
	public void addShortArrayField(short value);

	@JsonIgnore
	public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

	public short[] getShortArrayField();

	public short[] getShortArrayFieldEmptyIfNull();

	public void clearShortArrayField();

	public void setIntArrayField(final int[] array);

	@JsonIgnore
	public void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator iterator);

	@JsonIgnore
	public void addIntArrayField(int value);

	@JsonIgnore
	public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

	public int[] getIntArrayField();

	public int[] getIntArrayFieldEmptyIfNull();

	public void clearIntArrayField();

	public void setLongArrayField(final long[] array);

	@JsonIgnore
	public void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator iterator);

	@JsonIgnore
	public void addLongArrayField(long value);

	@JsonIgnore
	public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

	public long[] getLongArrayField();

	public long[] getLongArrayFieldEmptyIfNull();

	public void clearLongArrayField();

	public void setFloatArrayField(final float[] array);

	@JsonIgnore
	public void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator iterator);

	@JsonIgnore
	public void addFloatArrayField(float value);

	@JsonIgnore
	public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

	public float[] getFloatArrayField();

	public float[] getFloatArrayFieldEmptyIfNull();

	public void clearFloatArrayField();

	public void setDoubleArrayField(final double[] array);

	@JsonIgnore
	public void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator iterator);

	@JsonIgnore
	public void addDoubleArrayField(double value);

	@JsonIgnore
	public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

	public double[] getDoubleArrayField();

	public double[] getDoubleArrayFieldEmptyIfNull();

	public void clearDoubleArrayField();

	public void setStringField(String value);

	public String getStringField();

	@JsonIgnore
	public void lendStringField(final com.prilavia.lang.XString value);

	@JsonIgnore
	public void setStringFieldFrom(long ptr);

	/**
	 * This method is generic over T so the caller's Factory picks the XString subtype returned,
	 * whereas getStringFieldTo below writes into a target the caller already holds.
	 */
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(final com.prilavia.lang.XString source);

	@JsonIgnore
	public void getStringFieldTo(final com.prilavia.lang.XString target);

	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafe();

	public void clearStringField();

	public boolean hasStringField();

	public void setPooledStringField(String value);

	public String getPooledStringField();

	@JsonIgnore
	public void lendPooledStringField(final com.prilavia.lang.XString value);

	@JsonIgnore
	public void setPooledStringFieldFrom(long ptr);

	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

	@JsonIgnore
	public void setPooledStringFieldFrom(final com.prilavia.lang.XString source);

	@JsonIgnore
	public void getPooledStringFieldTo(final com.prilavia.lang.XString target);

	@JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafe();

	public void clearPooledStringField();

	public boolean hasPooledStringField();

	/**
	 * The string array fills from a generic XIterator<String> but reads back through the
	 * specialised XStringIterator, so its input and output iterator types differ.
	 */
	public void setStringArrayField(String[] array);

	@JsonIgnore
	public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> iterator);

	@JsonIgnore
	public void addStringArrayField(String value);

	@JsonIgnore
	public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

	public String[] getStringArrayField();

	public String[] getStringArrayFieldEmptyIfNull();

	public void clearStringArrayField();

	/**
	 * Dates follow the same split: input is XIterator<Date>, and the read iterator is
	 * XDateIterator.
	 */
	public void setDateArrayField(final java.util.Date[] array);

	@JsonIgnore
	public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> iterator);

	@JsonIgnore
	public void addDateArrayField(final java.util.Date value);

	@JsonIgnore
	public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

	public java.util.Date[] getDateArrayField();

	public java.util.Date[] getDateArrayFieldEmptyIfNull();

	public void clearDateArrayField();

	public void setCharArrayField(final char[] array);

	@JsonIgnore
	public void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator iterator);

	@JsonIgnore
	public void addCharArrayField(char value);

	@JsonIgnore
	public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

	public char[] getCharArrayField();

	public char[] getCharArrayFieldEmptyIfNull();

	public void clearCharArrayField();

	/**
	 * Currency arrays use the generic XIterator<Currency> for both fill and read, unlike the
	 * string and date arrays.
	 */
	public void setCurrencyArrayField(final java.util.Currency[] array);

	@JsonIgnore
	public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> iterator);

	@JsonIgnore
	public void addCurrencyArrayField(final java.util.Currency value);

	@JsonIgnore
	public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

	public java.util.Currency[] getCurrencyArrayField();

	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

	public void clearCurrencyArrayField();

	/**
	 * Child1 exposes only set, get, has and clear, with none of the lend, copy-to or take forms
	 * that Child2 has below.
	 */
	public void setChild1Field(com.prilavia.aep.test.unit.generated.json.Child1 value);

	public com.prilavia.aep.test.unit.generated.json.Child1 getChild1Field();

	public boolean hasChild1Field();

	public void clearChild1Field();

	public void setChild2Field(com.prilavia.aep.test.unit.generated.json.Child2 value);

	public void lendChild2Field(final com.prilavia.aep.test.unit.generated.json.Child2 value);

	public com.prilavia.aep.test.unit.generated.json.Child2 getChild2Field();

	public void getChild2FieldTo(final com.prilavia.aep.test.unit.generated.json.Child2 target);

	public com.prilavia.aep.test.unit.generated.json.Child2 takeChild2Field();

	public boolean hasChild2Field();

	public void clearChild2Field();

	public void setChild2ArrayField(final com.prilavia.aep.test.unit.generated.json.Child2[] array);

	@JsonIgnore
	public void setChild2ArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Child2> iterator);

	@JsonIgnore
	public void lendChild2ArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Child2> iterator);

	@JsonIgnore
	public void addChild2ArrayField(com.prilavia.aep.test.unit.generated.json.Child2 value);

	@JsonIgnore
	public void lendChild2ArrayField(final com.prilavia.aep.test.unit.generated.json.Child2 value);

	@JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Child2> getChild2ArrayFieldIterator();

	public void lendChild2ArrayField(final com.prilavia.aep.test.unit.generated.json.Child2 [] array);

	public com.prilavia.aep.test.unit.generated.json.Child2[] getChild2ArrayField();

	public com.prilavia.aep.test.unit.generated.json.Child2[] getChild2ArrayFieldEmptyIfNull();

	public com.prilavia.aep.test.unit.generated.json.Child2[] takeChild2ArrayField();

	public void clearChild2ArrayField();

}
