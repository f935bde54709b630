package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Accessor contract for a generated message type whose fields can each be set, read, cleared and
 * tested for presence. The Jackson annotations on these signatures decide which accessors take
 * part in JSON binding, so an added or renamed accessor can change the JSON shape.
 */
@AdmGenerated(
	compatLevel= "4.1.0",
	admVersion= "Unknown Version",
	date= "3/6/24 10:39 PM",
	buildInfo= "${build.version.string}"	)
public interface IChild2 extends com.prilavia.rog.IRogValidatable {

	/////////////////////////////////////////////////////////
	// begin property definitions
	/////////////////////////////////////////////////////////
	void setEnumField(
			final Enumeration value		);
	/**
	 * Plain getter that Jackson binds for the enum field. The OrThrow and alternative variants
	 * below are other ways to read the same field.
	 */
	Enumeration getEnumField();
	Enumeration getEnumFieldOrThrow();
	/**
	 * This overload takes an argument, so Jackson does not treat it as a property getter.
	 */
	Enumeration getEnumField(
			Enumeration alternative
		);
	void clearEnumField();
	/**
	 * Presence test for the field. It is separate from the getter, so callers can tell an unset
	 * field apart from one holding a default value.
	 */
	boolean hasEnumField();
	void setIntEnumField(
			final IntEnumeration value		);
	IntEnumeration getIntEnumField();
	IntEnumeration getIntEnumFieldOrThrow();
	IntEnumeration getIntEnumField(
			IntEnumeration alternative
		);
	void clearIntEnumField();
	boolean hasIntEnumField();
	void setCharEnumField(
			final CharEnumeration value		);
	CharEnumeration getCharEnumField();
	CharEnumeration getCharEnumFieldOrThrow();
	CharEnumeration getCharEnumField(
			CharEnumeration alternative
		);
	void clearCharEnumField();
	boolean hasCharEnumField();
	void setStringEnumField(
			final StringEnumeration value		);
	StringEnumeration getStringEnumField();
	StringEnumeration getStringEnumFieldOrThrow();
	StringEnumeration getStringEnumField(
			StringEnumeration alternative
		);
	void clearStringEnumField();
	boolean hasStringEnumField();
	void setBooleanField(
			final boolean value		);
	/**
	 * For primitive fields the plain getter must return some value even when the field is unset.
	 * Use hasBooleanField, the OrThrow form or the alternative overload to tell absence apart.
	 */
	boolean getBooleanField();
	boolean getBooleanFieldOrThrow();
	boolean getBooleanField(
			boolean alternative
		);
	void clearBooleanField();
	boolean hasBooleanField();
	void setByteField(
			final byte value		);
	byte getByteField();
	byte getByteFieldOrThrow();
	byte getByteField(
			byte alternative
		);
	void clearByteField();
	boolean hasByteField();
	void setCharField(
			final char value		);
	char getCharField();
	char getCharFieldOrThrow();
	char getCharField(
			char alternative
		);
	void clearCharField();
	boolean hasCharField();
	void setShortField(
			final short value		);
	short getShortField();
	short getShortFieldOrThrow();
	short getShortField(
			short alternative
		);
	void clearShortField();
	boolean hasShortField();
	void setIntField(
			final int value		);
	int getIntField();
	int getIntFieldOrThrow();
	int getIntField(
			int alternative
		);
	void clearIntField();
	boolean hasIntField();
	void setLongField(
			final long value		);
	long getLongField();
	long getLongFieldOrThrow();
	long getLongField(
			long alternative
		);
	void clearLongField();
	boolean hasLongField();
	void setFloatField(
			final float value		);
	float getFloatField();
	float getFloatFieldOrThrow();
	float getFloatField(
			float alternative
		);
	void clearFloatField();
	boolean hasFloatField();
	void setDoubleField(
			final double value		);
	double getDoubleField();
	double getDoubleFieldOrThrow();
	double getDoubleField(
			double alternative
		);
	void clearDoubleField();
	boolean hasDoubleField();
	void setDateField(
			final java.util.Date value		);
	/**
	 * Plain Date getter and the one Jackson binds. The timestamp forms below are hidden from it.
	 */
	java.util.Date getDateField();
	/**
	 * Hidden from Jackson so the date is bound only through the Date-typed getDateField and
	 * setDateField pair. Otherwise the long view would also appear as a second property,
	 * dateFieldAsTimestamp.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateFieldAsTimestamp(
			long value
		);
	/**
	 * Hidden from Jackson for the same reason as the timestamp setter: a no-argument getter named
	 * like this would otherwise be written out as an extra property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	long getDateFieldAsTimestamp();
	java.util.Date getDateFieldOrThrow();
	/**
	 * Hidden from Jackson because a no-argument get method would otherwise be serialized as its
	 * own property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	long getDateFieldAsTimestampOrThrow();
	java.util.Date getDateField(
			java.util.Date alternative
		);
	/**
	 * This takes an argument, so Jackson does not treat it as a bean getter and it needs no
	 * annotation.
	 */
	long getDateFieldAsTimestamp(
			long alternative
		);
	void clearDateField();
	boolean hasDateField();
	void setCurrencyField(
			final java.util.Currency value		);
	/**
	 * Currency is bound by Jackson through this getter and setCurrencyField.
	 */
	java.util.Currency getCurrencyField();
	java.util.Currency getCurrencyFieldOrThrow();
	java.util.Currency getCurrencyField(
			java.util.Currency alternative
		);
	void clearCurrencyField();
	boolean hasCurrencyField();
	/**
	 * Sets the internal value of field enumArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setEnumArrayField(
		Enumeration[]  value
	);
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field enumArrayField. The returned value should
	 * not be modified externally.
	 */
	Enumeration[] getEnumArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field enumArrayField. The returned value should
	 * not be modified externally.
	 */
	Enumeration[] getEnumArrayFieldEmptyIfNull();
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldFrom(
		final XIterator<Enumeration> source
		);
	/**
	 * The add, iterator and list views are hidden from Jackson so each array field is bound only
	 * through its plain array getter and setter. This also applies to the matching members of the
	 * other array fields.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addEnumArrayField(
		final Enumeration  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * Hidden from Jackson so that JSON input fills the field only through the array setter, not
	 * also through a list-typed property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldList(final List<Enumeration> elements);
	/**
	 * Without the annotation, this no-argument getter would make Jackson write the field a second
	 * time as a property named enumArrayFieldList.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();
	/**
	 * Clears the field. The set and setFrom forms are documented as replacing the whole
	 * collection, while add appends to it.
	 */
	void clearEnumArrayField();
	/**
	 * Sets the internal value of field intEnumArrayField by direct reference. The
	 * value must not be null and once set cannot be changed.
	 */
	void setIntEnumArrayField(
		IntEnumeration[]  value
	);
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field intEnumArrayField. The returned value should
	 * not be modified externally.
	 */
	IntEnumeration[] getIntEnumArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field intEnumArrayField. The returned value should
	 * not be modified externally.
	 */
	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntEnumArrayFieldFrom(
		final XIterator<IntEnumeration> source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addIntEnumArrayField(
		final IntEnumeration  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntEnumArrayFieldList(final List<IntEnumeration> elements);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	void clearIntEnumArrayField();
	/**
	 * Sets the internal value of field charEnumArrayField by direct reference. The
	 * value must not be null and once set cannot be changed.
	 */
	void setCharEnumArrayField(
		CharEnumeration[]  value
	);
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field charEnumArrayField. The returned value should
	 * not be modified externally.
	 */
	CharEnumeration[] getCharEnumArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field charEnumArrayField. The returned value should
	 * not be modified externally.
	 */
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharEnumArrayFieldFrom(
		final XIterator<CharEnumeration> source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCharEnumArrayField(
		final CharEnumeration  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharEnumArrayFieldList(final List<CharEnumeration> elements);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	void clearCharEnumArrayField();
	/**
	 * Sets the internal value of field stringEnumArrayField by direct reference. The
	 * value must not be null and once set cannot be changed.
	 */
	void setStringEnumArrayField(
		StringEnumeration[]  value
	);
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field stringEnumArrayField. The returned value
	 * should not be modified externally.
	 */
	StringEnumeration[] getStringEnumArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field stringEnumArrayField. The returned value
	 * should not be modified externally.
	 */
	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringEnumArrayFieldFrom(
		final XIterator<StringEnumeration> source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addStringEnumArrayField(
		final StringEnumeration  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringEnumArrayFieldList(final List<StringEnumeration> elements);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	void clearStringEnumArrayField();
	/**
	 * Sets the internal value of field booleanArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setBooleanArrayField(
		boolean  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setBooleanArrayFieldFrom(
		final XBooleanIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addBooleanArrayField(
		final boolean  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field booleanArrayField. The returned value should
	 * not be modified externally.
	 */
	boolean[] getBooleanArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field booleanArrayField. The returned value should
	 * not be modified externally.
	 */
	boolean[] getBooleanArrayFieldEmptyIfNull();
	void clearBooleanArrayField();
	/**
	 * Sets the internal value of field byteArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setByteArrayField(
		byte  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setByteArrayFieldFrom(
		final XByteIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addByteArrayField(
		final byte  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XByteIterator getByteArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field byteArrayField. The returned value should
	 * not be modified externally.
	 */
	byte[] getByteArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field byteArrayField. The returned value should
	 * not be modified externally.
	 */
	byte[] getByteArrayFieldEmptyIfNull();
	void clearByteArrayField();
	/**
	 * Sets the internal value of field charArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setCharArrayField(
		char  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharArrayFieldFrom(
		final XCharIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCharArrayField(
		final char  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XCharIterator getCharArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field charArrayField. The returned value should not
	 * be modified externally.
	 */
	char[] getCharArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field charArrayField. The returned value should not
	 * be modified externally.
	 */
	char[] getCharArrayFieldEmptyIfNull();
	void clearCharArrayField();
	/**
	 * Sets the internal value of field shortArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setShortArrayField(
		short  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setShortArrayFieldFrom(
		final XShortIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addShortArrayField(
		final short  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XShortIterator getShortArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field shortArrayField. The returned value should
	 * not be modified externally.
	 */
	short[] getShortArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field shortArrayField. The returned value should
	 * not be modified externally.
	 */
	short[] getShortArrayFieldEmptyIfNull();
	void clearShortArrayField();
	/**
	 * Sets the internal value of field intArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setIntArrayField(
		int  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntArrayFieldFrom(
		final XIntIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addIntArrayField(
		final int  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIntIterator getIntArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field intArrayField. The returned value should not
	 * be modified externally.
	 */
	int[] getIntArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field intArrayField. The returned value should not
	 * be modified externally.
	 */
	int[] getIntArrayFieldEmptyIfNull();
	void clearIntArrayField();
	/**
	 * Sets the internal value of field longArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setLongArrayField(
		long  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setLongArrayFieldFrom(
		final XLongIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addLongArrayField(
		final long  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XLongIterator getLongArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field longArrayField. The returned value should not
	 * be modified externally.
	 */
	long[] getLongArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field longArrayField. The returned value should not
	 * be modified externally.
	 */
	long[] getLongArrayFieldEmptyIfNull();
	void clearLongArrayField();
	/**
	 * Sets the internal value of field floatArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setFloatArrayField(
		float  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setFloatArrayFieldFrom(
		final XFloatIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addFloatArrayField(
		final float  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field floatArrayField. The returned value should
	 * not be modified externally.
	 */
	float[] getFloatArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field floatArrayField. The returned value should
	 * not be modified externally.
	 */
	float[] getFloatArrayFieldEmptyIfNull();
	void clearFloatArrayField();
	/**
	 * Sets the internal value of field doubleArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setDoubleArrayField(
		double  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDoubleArrayFieldFrom(
		final XDoubleIterator source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDoubleArrayField(
		final double  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field doubleArrayField. The returned value should
	 * not be modified externally.
	 */
	double[] getDoubleArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field doubleArrayField. The returned value should
	 * not be modified externally.
	 */
	double[] getDoubleArrayFieldEmptyIfNull();
	void clearDoubleArrayField();
	void setStringField(
			final String value		);
	String getStringField();
	/**
	 * The lend, From and To forms of the string field are hidden from Jackson so JSON uses only
	 * the String getter and setter pair.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(
		XString value
	);
	/**
	 * This overload takes a long, and the one at 645 takes an XString. Both are hidden from
	 * Jackson, so the String setter stays the only one Jackson binds for this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(
			long value
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getStringFieldTo(
		final XString.Factory<T> factory
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(
			final XString value		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(
		XString value
	);
	/**
	 * Calling this accessor will lock the primitive view.  No invocations
	 * to the classic accessor will be permitted.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getStringFieldUnsafe();
	/**
	 * Unlike the XString OrThrow variants around it, this one has no JsonIgnore annotation, so any
	 * change to its name or annotations changes what Jackson sees.
	 */
	String getStringFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(
		final XString.Factory<T> factory
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldToOrThrow(
		XString value
	);
	/**
	 * Calling this accessor will lock the primitive view.  No invocations
	 * to the classic accessor will be permitted.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getStringFieldUnsafeOrThrow();
	/**
	 * This overload takes an argument, so Jackson does not bind it as a getter.
	 */
	String getStringField(
			String alternative
		);
	/**
	 * Hidden from Jackson. Because it is generic over the factory type, the caller's factory
	 * decides the concrete XString type that is returned.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getStringFieldTo(
		final XString.Factory<T> factory, T alternative
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(
		XString value, final XString alternative
	);
	/**
	 * Calling this accessor will lock the primitive view.  No invocations
	 * to the classic accessor will be permitted.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getStringFieldUnsafe(
			final XString alternative
		);
	/**
	 * Clearing and presence testing are separate from the accessors. A has method is not a bean
	 * getter to Jackson, because only "get" and "is" prefixes count, so presence is never
	 * serialized directly.
	 */
	void clearStringField();
	boolean hasStringField();
	/**
	 * Sets the internal value of field stringArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setStringArrayField(
		String  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringArrayFieldFrom(
		final XIterator<String> source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addStringArrayField(
		final String  element
		);
	/**
	 * This iterator is XStringIterator, while setStringArrayFieldFrom takes an XIterator of
	 * String. The read and write iterator types for this field are therefore not the same.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XStringIterator getStringArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field stringArrayField. The returned value should
	 * not be modified externally.
	 */
	String[] getStringArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field stringArrayField. The returned value should
	 * not be modified externally.
	 */
	String[] getStringArrayFieldEmptyIfNull();
	void clearStringArrayField();
	/**
	 * Pooled string field with the same accessor set and the same Jackson exposure as stringField.
	 * Changes to one set of string accessors usually need to be mirrored in the other.
	 */
	void setPooledStringField(
			final String value		);
	String getPooledStringField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPooledStringField(
		XString value
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(
			long value
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getPooledStringFieldTo(
		final XString.Factory<T> factory
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(
			final XString value		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(
		XString value
	);
	/**
	 * Calling this accessor will lock the primitive view.  No invocations
	 * to the classic accessor will be permitted.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getPooledStringFieldUnsafe();
	String getPooledStringFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getPooledStringFieldToOrThrow(
		final XString.Factory<T> factory
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldToOrThrow(
		XString value
	);
	/**
	 * Calling this accessor will lock the primitive view.  No invocations
	 * to the classic accessor will be permitted.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();
	String getPooledStringField(
			String alternative
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getPooledStringFieldTo(
		final XString.Factory<T> factory, T alternative
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(
		XString value, final XString alternative
	);
	/**
	 * Calling this accessor will lock the primitive view.  No invocations
	 * to the classic accessor will be permitted.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getPooledStringFieldUnsafe(
			final XString alternative
		);
	void clearPooledStringField();
	boolean hasPooledStringField();
	/**
	 * Sets the internal value of field dateArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setDateArrayField(
		Date[]  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateArrayFieldFrom(
		final XIterator<Date> source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDateArrayField(
		final Date element
		);
	/**
	 * The read iterator is XDateIterator, but setDateArrayFieldFrom and addDateArrayField take
	 * plain Date values.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XDateIterator getDateArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field dateArrayField. The returned value should not
	 * be modified externally.
	 */
	java.util.Date[] getDateArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field dateArrayField. The returned value should not
	 * be modified externally.
	 */
	java.util.Date[] getDateArrayFieldEmptyIfNull();
	void clearDateArrayField();
	/**
	 * Sets the internal value of field currencyArrayField by direct reference. The
	 * value must not be null and once set cannot be changed.
	 */
	void setCurrencyArrayField(
		Currency[]  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCurrencyArrayFieldFrom(
		final XIterator<Currency> source
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCurrencyArrayField(
		final Currency element
		);
	/**
	 * Read view over the currency array, hidden from Jackson like the other iterators.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field currencyArrayField. The returned value should
	 * not be modified externally.
	 */
	java.util.Currency[] getCurrencyArrayField();
	/**
	 * Commonly there is no need to call this accessor.
	 * 
	 * Returns the internal value of field currencyArrayField. The returned value should
	 * not be modified externally.
	 */
	java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
	void clearCurrencyArrayField();
	/**
	 * Child field accessors come in set, lend and take forms. The lend forms are the ones the
	 * interface documents as claiming a local copy rather than taking ownership.
	 */
	void setChildField(
			Child3  value
		);
	/**
	 * Not annotated, so Jackson may see this single-argument void method as another setter
	 * candidate for childField alongside setChildField.
	 */
	void lendChildField(
			Child3 value
		);
	Child3 getChildField();
	/**
	 * A one-argument void get method is not a bean getter, so Jackson ignores it without an
	 * annotation.
	 */
	void getChildFieldTo(
		Child3 dstField
	);
	/**
	 * A no-argument take method has no get prefix, so Jackson does not serialize it.
	 */
	Child3 takeChildField();
	Child3 getChildFieldOrThrow();
	/**
	 * Hidden from Jackson to match the other OrThrow copy-out forms of this field.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getChildFieldToOrThrow(
		Child3 dstField
	);
	@com.fasterxml.jackson.annotation.JsonIgnore
	Child3 takeChildFieldOrThrow();
	/**
	 * The overloads that take an alternative have an argument, so Jackson does not bind them as
	 * getters.
	 */
	Child3 getChildField(Child3 alternative);
	@com.fasterxml.jackson.annotation.JsonIgnore
	Child3 takeChildField(Child3 alternative);
	boolean hasChildField();
	void clearChildField();
	/**
	 * Sets the internal value of field childArrayField by direct reference. The value
	 * must not be null and once set cannot be changed.
	 */
	void setChildArrayField(
		Child3  []  value
	);
	/**
	 * This method is a convenience routine for copying elements from an XIterator into
	 * this IXIndexedLists elements. The collection will be cleared before adding new
	 * elements. This method is not available if the underlying collection is an array.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setChildArrayFieldFrom(
		final XIterator<Child3> source
		);
	/**
	 * This overload will not take ownership of the elements from the iterator, but will
	 * instead claim a local copy.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendChildArrayFieldFrom(
		final XIterator<Child3> source
		);
	/**
	 * Documented as taking the element itself. Use lendChildArrayField when the caller keeps
	 * ownership of the element.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addChildArrayField(
		final Child3  element
		);
	/**
	 * This overload will not take ownership of the element, but will instead claim a
	 * local copy.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendChildArrayField(
		final Child3  element
		);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<Child3> getChildArrayFieldIterator();
	/**
	 * Array form of lend. It is not annotated, so Jackson may treat it as another childArrayField
	 * setter next to setChildArrayField.
	 */
	void lendChildArrayField(
			Child3 []  value
		);
	Child3 [] getChildArrayField();
	Child3 [] getChildArrayFieldEmptyIfNull();
	/**
	 * The take form has no get prefix and is not serialized by Jackson.
	 */
	Child3 [] takeChildArrayField();
	void clearChildArrayField();
	/////////////////////////////////////////////////////////
	// end property definitions
	/////////////////////////////////////////////////////////
}
