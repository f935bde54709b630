/*
 * Declares the accessor contract for a message node that extends IRogNode, IRogMessage and an
 * IRogCopyableNode typed on itself, with the interface and nearly every method marked @Deprecated
 * so the compiler warns wherever they are used. Fields come in groups. Scalar groups have set,
 * get, OrThrow, a default-taking get, clear and has. Array groups have whole-array and EmptyIfNull
 * accessors plus iterator, add and sometimes list forms. The String and Child2 groups add XString,
 * lend and take forms. Methods marked @JsonIgnore keep Jackson from binding alternative accessors,
 * such as the timestamp, iterator and list forms, as JSON properties of their own. copy and
 * copyInto end the contract using the concrete MessageWithFieldRefs type.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Marked deprecated on the type as well as on its methods, so code that names
 * IMessageWithFieldRefs or calls its accessors through it compiles with deprecation warnings.
 */
@Deprecated()
@AdmGenerated(
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
public interface IMessageWithFieldRefs extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithFieldRefs>{

	/**
	 * Each scalar field through the currency field has the same six-method group: a setter, a
	 * plain getter, an OrThrow getter, a getter taking defaultValue, clear and has. Only the value
	 * type changes, and the date field adds timestamp forms.
	 */
	@Deprecated()
	void setEnumField(Enumeration value);
	@Deprecated()
	Enumeration getEnumField();
	@Deprecated()
	Enumeration getEnumFieldOrThrow();
	@Deprecated()
	Enumeration getEnumField(Enumeration defaultValue);
	@Deprecated()
	void clearEnumField();
	@Deprecated()
	boolean hasEnumField();

    /**
     * Same group typed on IntEnumeration; the CharEnumeration and StringEnumeration groups below
     * repeat it unchanged apart from the type.
     */
    @Deprecated()
	void setIntEnumField(IntEnumeration value);
	@Deprecated()
	IntEnumeration getIntEnumField();
	@Deprecated()
	IntEnumeration getIntEnumFieldOrThrow();
	@Deprecated()
	IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	@Deprecated()
	void clearIntEnumField();
	@Deprecated()
	boolean hasIntEnumField();

    @Deprecated()
	void setCharEnumField(CharEnumeration value);
	@Deprecated()
	CharEnumeration getCharEnumField();
	@Deprecated()
	CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated()
	CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	@Deprecated()
	void clearCharEnumField();
	@Deprecated()
	boolean hasCharEnumField();

    @Deprecated()
	void setStringEnumField(StringEnumeration value);
	@Deprecated()
	StringEnumeration getStringEnumField();
	@Deprecated()
	StringEnumeration getStringEnumFieldOrThrow();
	@Deprecated()
	StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	@Deprecated()
	void clearStringEnumField();
	@Deprecated()
	boolean hasStringEnumField();

    /**
     * For primitive fields like this boolean, the plain getter cannot return null, so its value
     * alone cannot show that nothing is set. hasBooleanField and the OrThrow and defaultValue
     * forms are the declared ways to deal with that case, and the same holds for the byte through
     * double groups below.
     */
    @Deprecated()
	void setBooleanField(boolean value);
	@Deprecated()
	boolean getBooleanField();
	@Deprecated()
	boolean getBooleanFieldOrThrow();
	@Deprecated()
	boolean getBooleanField(boolean defaultValue);
	@Deprecated()
	void clearBooleanField();
	@Deprecated()
	boolean hasBooleanField();

    @Deprecated()
	void setByteField(byte value);
	@Deprecated()
	byte getByteField();
	@Deprecated()
	byte getByteFieldOrThrow();
	@Deprecated()
	byte getByteField(byte defaultValue);
	@Deprecated()
	void clearByteField();
	@Deprecated()
	boolean hasByteField();

    @Deprecated()
	void setCharField(char value);
	@Deprecated()
	char getCharField();
	@Deprecated()
	char getCharFieldOrThrow();
	@Deprecated()
	char getCharField(char defaultValue);
	@Deprecated()
	void clearCharField();
	@Deprecated()
	boolean hasCharField();

    @Deprecated()
	void setShortField(short value);
	@Deprecated()
	short getShortField();
	@Deprecated()
	short getShortFieldOrThrow();
	@Deprecated()
	short getShortField(short defaultValue);
	@Deprecated()
	void clearShortField();
	@Deprecated()
	boolean hasShortField();

    @Deprecated()
	void setIntField(int value);
	@Deprecated()
	int getIntField();
	@Deprecated()
	int getIntFieldOrThrow();
	@Deprecated()
	int getIntField(int defaultValue);
	@Deprecated()
	void clearIntField();
	@Deprecated()
	boolean hasIntField();

    @Deprecated()
	void setLongField(long value);
	@Deprecated()
	long getLongField();
	@Deprecated()
	long getLongFieldOrThrow();
	@Deprecated()
	long getLongField(long defaultValue);
	@Deprecated()
	void clearLongField();
	@Deprecated()
	boolean hasLongField();

    @Deprecated()
	void setFloatField(float value);
	@Deprecated()
	float getFloatField();
	@Deprecated()
	float getFloatFieldOrThrow();
	@Deprecated()
	float getFloatField(float defaultValue);
	@Deprecated()
	void clearFloatField();
	@Deprecated()
	boolean hasFloatField();

    @Deprecated()
	void setDoubleField(double value);
	@Deprecated()
	double getDoubleField();
	@Deprecated()
	double getDoubleFieldOrThrow();
	@Deprecated()
	double getDoubleField(double defaultValue);
	@Deprecated()
	void clearDoubleField();
	@Deprecated()
	boolean hasDoubleField();

    /**
     * The date field is exposed in two forms, a java.util.Date and a long timestamp, each with its
     * own setter and getters.
     */
    @Deprecated()
	void setDateField(java.util.Date value);
	@Deprecated()
	java.util.Date getDateField();
	@JsonIgnore()
	@Deprecated()
	void setDateFieldAsTimestamp(long timestamp);
	@JsonIgnore()
	@Deprecated()
	long getDateFieldAsTimestamp();
	@Deprecated()
	java.util.Date getDateFieldOrThrow();
	@JsonIgnore()
	@Deprecated()
	long getDateFieldAsTimestampOrThrow();
	@Deprecated()
	java.util.Date getDateField(java.util.Date defaultValue);
	/**
	 * This overload takes a long argument, so Jackson does not see it as a property getter; it is
	 * the timestamp counterpart of getDateField(Date).
	 */
	@Deprecated()
	long getDateFieldAsTimestamp(long timestamp);
	@Deprecated()
	void clearDateField();
	@Deprecated()
	boolean hasDateField();

    @Deprecated()
	void setCurrencyField(java.util.Currency value);
	@Deprecated()
	java.util.Currency getCurrencyField();
	@Deprecated()
	java.util.Currency getCurrencyFieldOrThrow();
	@Deprecated()
	java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	@Deprecated()
	void clearCurrencyField();
	@Deprecated()
	boolean hasCurrencyField();

    /**
     * Array fields have no has method, only clear. Besides the whole-array getter and setter and
     * the EmptyIfNull getter, the enum array groups offer iterator input, single-element add,
     * iterator output and List-based accessors.
     */
    @Deprecated()
	void setEnumArrayField(Enumeration [] values);	
	@Deprecated()
	Enumeration [] getEnumArrayField();	
	@Deprecated()
	Enumeration [] getEnumArrayFieldEmptyIfNull();	
	@JsonIgnore()
	@Deprecated()
	void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
	@JsonIgnore()
	@Deprecated()
	void addEnumArrayField(Enumeration value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The list setter takes a java.util.List, but the matching getter returns XIndexedList, so a
	 * value read back is not declared as the type that was passed in.
	 */
	@JsonIgnore()
	@Deprecated()
	void setEnumArrayFieldList(List<Enumeration> values);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
	@Deprecated()
	void clearEnumArrayField();

    /**
     * Same array group as the Enumeration field, typed on IntEnumeration; the CharEnumeration and
     * StringEnumeration array groups below follow it too.
     */
    @Deprecated()
	void setIntEnumArrayField(IntEnumeration [] values);	
	@Deprecated()
	IntEnumeration [] getIntEnumArrayField();	
	@Deprecated()
	IntEnumeration [] getIntEnumArrayFieldEmptyIfNull();	
	@JsonIgnore()
	@Deprecated()
	void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);
	@JsonIgnore()
	@Deprecated()
	void addIntEnumArrayField(IntEnumeration value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore()
	@Deprecated()
	void setIntEnumArrayFieldList(List<IntEnumeration> values);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	@Deprecated()
	void clearIntEnumArrayField();

    @Deprecated()
	void setCharEnumArrayField(CharEnumeration [] values);	
	@Deprecated()
	CharEnumeration [] getCharEnumArrayField();	
	@Deprecated()
	CharEnumeration [] getCharEnumArrayFieldEmptyIfNull();	
	@JsonIgnore()
	@Deprecated()
	void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);
	@JsonIgnore()
	@Deprecated()
	void addCharEnumArrayField(CharEnumeration value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@JsonIgnore()
	@Deprecated()
	void setCharEnumArrayFieldList(List<CharEnumeration> values);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated()
	void clearCharEnumArrayField();

    @Deprecated()
	void setStringEnumArrayField(StringEnumeration [] values);	
	@Deprecated()
	StringEnumeration [] getStringEnumArrayField();	
	@Deprecated()
	StringEnumeration [] getStringEnumArrayFieldEmptyIfNull();	
	@JsonIgnore()
	@Deprecated()
	void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);
	@JsonIgnore()
	@Deprecated()
	void addStringEnumArrayField(StringEnumeration value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore()
	@Deprecated()
	void setStringEnumArrayFieldList(List<StringEnumeration> values);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	@Deprecated()
	void clearStringEnumArrayField();

    /**
     * Java generics take only reference types, so each primitive array field has its own iterator
     * type instead of XIterator: XBooleanIterator here, and XByteIterator through XDoubleIterator
     * below. None of the primitive array groups has List accessors.
     */
    @Deprecated()
	void setBooleanArrayField(boolean [] values);	
	@JsonIgnore()
	@Deprecated()
	void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addBooleanArrayField(boolean value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
	@Deprecated()
	boolean [] getBooleanArrayField();	
	@Deprecated()
	boolean [] getBooleanArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearBooleanArrayField();

    @Deprecated()
	void setByteArrayField(byte [] values);	
	@JsonIgnore()
	@Deprecated()
	void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addByteArrayField(byte value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
	@Deprecated()
	byte [] getByteArrayField();	
	@Deprecated()
	byte [] getByteArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearByteArrayField();

    @Deprecated()
	void setCharArrayField(char [] values);	
	@JsonIgnore()
	@Deprecated()
	void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addCharArrayField(char value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
	@Deprecated()
	char [] getCharArrayField();	
	@Deprecated()
	char [] getCharArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearCharArrayField();

    @Deprecated()
	void setShortArrayField(short [] values);	
	@JsonIgnore()
	@Deprecated()
	void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addShortArrayField(short value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
	@Deprecated()
	short [] getShortArrayField();	
	@Deprecated()
	short [] getShortArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearShortArrayField();

    @Deprecated()
	void setIntArrayField(int [] values);	
	@JsonIgnore()
	@Deprecated()
	void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addIntArrayField(int value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
	@Deprecated()
	int [] getIntArrayField();	
	@Deprecated()
	int [] getIntArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearIntArrayField();

    @Deprecated()
	void setLongArrayField(long [] values);	
	@JsonIgnore()
	@Deprecated()
	void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addLongArrayField(long value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
	@Deprecated()
	long [] getLongArrayField();	
	@Deprecated()
	long [] getLongArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearLongArrayField();

    @Deprecated()
	void setFloatArrayField(float [] values);	
	@JsonIgnore()
	@Deprecated()
	void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addFloatArrayField(float value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
	@Deprecated()
	float [] getFloatArrayField();	
	@Deprecated()
	float [] getFloatArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearFloatArrayField();

    @Deprecated()
	void setDoubleArrayField(double [] values);	
	@JsonIgnore()
	@Deprecated()
	void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
	@JsonIgnore()
	@Deprecated()
	void addDoubleArrayField(double value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
	@Deprecated()
	double [] getDoubleArrayField();	
	@Deprecated()
	double [] getDoubleArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearDoubleArrayField();

    @Deprecated()
	void setStringField(String value);
	@Deprecated()
	String getStringField();
	@JsonIgnore()
	@Deprecated()
	void lendStringField(com.prilavia.lang.XString value);
	@JsonIgnore()
	@Deprecated()
	void setStringFieldFrom(long address);
	/**
	 * The caller passes an XString.Factory<T> and receives a T, so the result type is whatever
	 * subtype of XString the factory is declared for.
	 */
	@JsonIgnore()
	@Deprecated()
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore()
	@Deprecated()
	void setStringFieldFrom(com.prilavia.lang.XString value);
	@JsonIgnore()
	@Deprecated()
	void getStringFieldTo(com.prilavia.lang.XString value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XString getStringFieldUnsafe();
	@Deprecated()
	String getStringFieldOrThrow();
	@JsonIgnore()
	@Deprecated()
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore()
	@Deprecated()
	void getStringFieldToOrThrow(com.prilavia.lang.XString value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	/**
	 * Each of the String, factory, XString-target and unsafe read forms has an overload taking an
	 * extra argument named nullValue, of the same type as that form's result or target.
	 */
	@Deprecated()
	String getStringField(String nullValue);
	@JsonIgnore()
	@Deprecated()
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T nullValue);
	@JsonIgnore()
	@Deprecated()
	void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString nullValue);
	@JsonIgnore()
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString nullValue);

	@Deprecated()
	void clearStringField();
	@Deprecated()
	boolean hasStringField();

    /**
     * Values go in through a generic XIterator<String>, but the iterator getter returns
     * XStringIterator, so the input and output iterator types differ; the date array below does
     * the same with XDateIterator.
     */
    @Deprecated()
	void setStringArrayField(String [] values);	
	@JsonIgnore()
	@Deprecated()
	void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);
	@JsonIgnore()
	@Deprecated()
	void addStringArrayField(String value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
	@Deprecated()
	String [] getStringArrayField();	
	@Deprecated()
	String [] getStringArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearStringArrayField();

    @Deprecated()
	void setDateArrayField(java.util.Date [] values);	
	@JsonIgnore()
	@Deprecated()
	void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);
	@JsonIgnore()
	@Deprecated()
	void addDateArrayField(java.util.Date value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
	@Deprecated()
	java.util.Date [] getDateArrayField();	
	@Deprecated()
	java.util.Date [] getDateArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearDateArrayField();

    @Deprecated()
	void setCurrencyArrayField(java.util.Currency [] values);	
	@JsonIgnore()
	@Deprecated()
	void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
	@JsonIgnore()
	@Deprecated()
	void addCurrencyArrayField(java.util.Currency value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
	@Deprecated()
	java.util.Currency [] getCurrencyArrayField();	
	@Deprecated()
	java.util.Currency [] getCurrencyArrayFieldEmptyIfNull();	
	@Deprecated()
	void clearCurrencyArrayField();

    /**
     * Besides set and get, the Child2 field has lend, getTo and take forms, most with OrThrow and
     * nullValue variants; has and clear complete the group as for scalars.
     */
    @Deprecated()
	void setChildField(Child2 value);
	@Deprecated()
	void lendChildField(Child2 value);
	@Deprecated()
	Child2 getChildField();
	/**
	 * getChildFieldTo takes the target Child2 as an argument and returns void, so Jackson does not
	 * treat it as a getter.
	 */
	@Deprecated()
	void getChildFieldTo(Child2 value);
	/**
	 * takeChildField has neither a get nor an is prefix, so Jackson's default bean detection does
	 * not treat it as a property getter.
	 */
	@Deprecated()
	Child2 takeChildField();
	@Deprecated()
	Child2 getChildFieldOrThrow();
	@JsonIgnore()
	@Deprecated()
	void getChildFieldToOrThrow(Child2 value);
	@JsonIgnore()
	@Deprecated()
	Child2 takeChildFieldOrThrow();
	@Deprecated()
	Child2 getChildField(Child2 nullValue);
	@JsonIgnore()
	@Deprecated()
	Child2 takeChildField(Child2 nullValue);
	@Deprecated()
	boolean hasChildField();

	@Deprecated()
	void clearChildField();

	/**
	 * The Child2 array field has set and lend forms for whole arrays, single elements and
	 * iterators, plus takeChildArrayField for the whole array.
	 */
	@Deprecated()
	void setChildArrayField(Child2 [] values);
	@JsonIgnore()
	@Deprecated()
	void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
	@JsonIgnore()
	@Deprecated()
	void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
	@JsonIgnore()
	@Deprecated()
	void addChildArrayField(Child2 value);
	@JsonIgnore()
	@Deprecated()
	void lendChildArrayField(Child2 value);
	@JsonIgnore()
	@Deprecated()
	com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
	@Deprecated()
	void lendChildArrayField(Child2 [] values);
	@Deprecated()
	Child2 [] getChildArrayField();
	@Deprecated()
	Child2 [] getChildArrayFieldEmptyIfNull();
	@Deprecated()
	Child2 [] takeChildArrayField();
	@Deprecated()
	void clearChildArrayField();

	/**
	 * copy returns and copyInto takes the concrete MessageWithFieldRefs rather than this
	 * interface. Callers of copy get the class type without a cast, and copyInto accepts only
	 * MessageWithFieldRefs instances, not other implementations of IMessageWithFieldRefs.
	 */
	MessageWithFieldRefs copy();
	void copyInto(MessageWithFieldRefs into);
}
