/*
 * Declares the accessor contract for a second-level node type whose primitive, Enumeration, Date,
 * Currency and String fields, twelve array fields and Child2 field use the same method shapes as
 * IChildEntity. It has no ChildEntityL2 field and no XRog key fields. It extends only IRogNode, so
 * it is neither a container node nor a map or queue element type. As in IChildEntity, JsonIgnore
 * marks the iterator, add, list and XString forms and most timestamp forms, so Jackson leaves them
 * out of property binding.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

/**
 * Extending IRogNode alone is what separates this type's contract from IChildEntity, which adds
 * the container-node supertype and the three element supertypes.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityL2 extends IRogNode {

	/**
	 * Every scalar field here has at least the six-method shape of setter, plain get, OrThrow get,
	 * get with a fallback of the field's type, clear and has; unlike in IChildEntity, no scalar
	 * lacks any of them.
	 */
	void setEnumField(Enumeration value);

	Enumeration getEnumField();

	Enumeration getEnumFieldOrThrow();

	Enumeration getEnumField(Enumeration defaultValue);

	void clearEnumField();

	boolean hasEnumField();

	void setBooleanField(boolean value);

	boolean getBooleanField();

	boolean getBooleanFieldOrThrow();

	boolean getBooleanField(boolean defaultValue);

	void clearBooleanField();

	boolean hasBooleanField();

	void setByteField(byte value);

	byte getByteField();

	byte getByteFieldOrThrow();

	/**
	 * A char or int argument is not narrowed to byte in a method call, so a fallback of 7 must be
	 * passed as (byte) 7.
	 */
	byte getByteField(byte defaultValue);

	void clearByteField();

	boolean hasByteField();

	void setCharField(char value);

	char getCharField();

	char getCharFieldOrThrow();

	char getCharField(char defaultValue);

	void clearCharField();

	boolean hasCharField();

	void setShortField(short value);

	short getShortField();

	short getShortFieldOrThrow();

	/**
	 * As with byte, getShortField(-1) does not compile; the fallback needs a cast, as in
	 * getShortField((short) -1).
	 */
	short getShortField(short defaultValue);

	void clearShortField();

	boolean hasShortField();

	void setIntField(int value);

	int getIntField();

	int getIntFieldOrThrow();

	int getIntField(int defaultValue);

	void clearIntField();

	boolean hasIntField();

	void setLongField(long value);

	long getLongField();

	long getLongFieldOrThrow();

	long getLongField(long defaultValue);

	void clearLongField();

	boolean hasLongField();

	/**
	 * setFloatField(0.1) does not compile because a double does not narrow to float, so write
	 * 0.1f; an int or long argument does widen, so setFloatField(3) passes 3.0f.
	 */
	void setFloatField(float value);

	float getFloatField();

	float getFloatFieldOrThrow();

	float getFloatField(float defaultValue);

	void clearFloatField();

	boolean hasFloatField();

	void setDoubleField(double value);

	double getDoubleField();

	double getDoubleFieldOrThrow();

	double getDoubleField(double defaultValue);

	void clearDoubleField();

	boolean hasDoubleField();

	/**
	 * Date values travel either as java.util.Date objects or, via the AsTimestamp methods, as long
	 * values; the JsonIgnore on the long accessors stops Jackson from reporting a second,
	 * dateFieldAsTimestamp, property.
	 */
	void setDateField(java.util.Date value);

	java.util.Date getDateField();

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateFieldAsTimestamp(long timestamp);

	@com.fasterxml.jackson.annotation.JsonIgnore
	long getDateFieldAsTimestamp();

	java.util.Date getDateFieldOrThrow();

	@com.fasterxml.jackson.annotation.JsonIgnore
	long getDateFieldAsTimestampOrThrow();

	java.util.Date getDateField(java.util.Date defaultValue);

	/**
	 * Because this read takes a long fallback, it has a parameter, so Jackson's getter detection
	 * skips it even without JsonIgnore.
	 */
	long getDateFieldAsTimestamp(long defaultValue);

	void clearDateField();

	boolean hasDateField();

	void setCurrencyField(java.util.Currency value);

	java.util.Currency getCurrencyField();

	java.util.Currency getCurrencyFieldOrThrow();

	java.util.Currency getCurrencyField(java.util.Currency defaultValue);

	void clearCurrencyField();

	boolean hasCurrencyField();

	/**
	 * The Enumeration array is the only array field with java.util.List and XIndexedList
	 * accessors.
	 */
	void setEnumArrayField(Enumeration[] value);

	Enumeration[] getEnumArrayField();

	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addEnumArrayField(Enumeration element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldList(java.util.List<Enumeration> list);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

	/**
	 * For primitive arrays the iterator types are specialised per element type, so set-from and
	 * the iterator getter take and return XBooleanIterator rather than XIterator<Boolean>.
	 */
	void setBooleanArrayField(boolean[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addBooleanArrayField(boolean element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

	/**
	 * Because it returns an array reference, this getter can yield null under Java's rules; the
	 * EmptyIfNull sibling is named as the non-null alternative.
	 */
	boolean[] getBooleanArrayField();

	boolean[] getBooleanArrayFieldEmptyIfNull();

	void clearBooleanArrayField();

	void setByteArrayField(byte[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addByteArrayField(byte element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

	byte[] getByteArrayField();

	byte[] getByteArrayFieldEmptyIfNull();

	void clearByteArrayField();

	void setCharArrayField(char[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCharArrayField(char element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

	char[] getCharArrayField();

	char[] getCharArrayFieldEmptyIfNull();

	void clearCharArrayField();

	void setShortArrayField(short[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addShortArrayField(short element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

	short[] getShortArrayField();

	short[] getShortArrayFieldEmptyIfNull();

	void clearShortArrayField();

	void setIntArrayField(int[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addIntArrayField(int element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

	int[] getIntArrayField();

	int[] getIntArrayFieldEmptyIfNull();

	void clearIntArrayField();

	void setLongArrayField(long[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addLongArrayField(long element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

	long[] getLongArrayField();

	long[] getLongArrayFieldEmptyIfNull();

	void clearLongArrayField();

	void setFloatArrayField(float[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addFloatArrayField(float element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

	float[] getFloatArrayField();

	float[] getFloatArrayFieldEmptyIfNull();

	void clearFloatArrayField();

	void setDoubleArrayField(double[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDoubleArrayField(double element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

	double[] getDoubleArrayField();

	double[] getDoubleArrayFieldEmptyIfNull();

	void clearDoubleArrayField();

	/**
	 * Alongside the java.lang.String setter and getter, the String field has an XString family;
	 * all of it is JsonIgnore-annotated, leaving the String methods as Jackson's view of the
	 * field.
	 */
	void setStringField(String value);

	String getStringField();

	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(com.prilavia.lang.XString value);

	/**
	 * The overload is chosen by argument type: setStringFieldFrom(5L), or any int, widens into
	 * this long form, whereas an XString argument or an untyped null resolves to the other
	 * setStringFieldFrom.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(long handle);

	/**
	 * A Factory<S> argument decides the generic T, so the return comes back as S without casting.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(com.prilavia.lang.XString value);

	/**
	 * Because it returns void, this form can only deliver the value by writing into the target
	 * argument.
	 */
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

	/**
	 * Taking both a factory and a target of the same T, this overload's result type matches the
	 * target passed in.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString other);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString target);

	void clearStringField();

	boolean hasStringField();

	void setStringArrayField(String[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addStringArrayField(String element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

	String[] getStringArrayField();

	String[] getStringArrayFieldEmptyIfNull();

	void clearStringArrayField();

	void setDateArrayField(java.util.Date[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDateArrayField(java.util.Date element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

	java.util.Date[] getDateArrayField();

	java.util.Date[] getDateArrayFieldEmptyIfNull();

	void clearDateArrayField();

	void setCurrencyArrayField(java.util.Currency[] value);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCurrencyArrayField(java.util.Currency element);

	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

	java.util.Currency[] getCurrencyArrayField();

	java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

	void clearCurrencyArrayField();

	/**
	 * Child2 is the one object field here; besides set and get it has lend, take and
	 * target-filling get forms, with OrThrow variants of get, getTo and take, plus default-taking
	 * get and take.
	 */
	void setChildField(Child2 value);

	void lendChildField(Child2 value);

	Child2 getChildField();

	void getChildFieldTo(Child2 target);

	/**
	 * The take forms return Child2 like the get forms; of the plain and OrThrow take, only the
	 * OrThrow one is JsonIgnore-annotated, as is the default-taking take below.
	 */
	Child2 takeChildField();

	Child2 getChildFieldOrThrow();

	@com.fasterxml.jackson.annotation.JsonIgnore
	void getChildFieldToOrThrow(Child2 target);

	@com.fasterxml.jackson.annotation.JsonIgnore
	Child2 takeChildFieldOrThrow();

	Child2 getChildField(Child2 defaultValue);

	@com.fasterxml.jackson.annotation.JsonIgnore
	Child2 takeChildField(Child2 defaultValue);

	boolean hasChildField();

	void clearChildField();

}
