/*
 * Declares the accessor contract for a message type whose fields cover the four enum flavours,
 * every primitive, Date, Currency, String and a nested Child2, each as a single value and as an
 * array. The interface and most of its members carry @Deprecated. Every single-value field gets
 * the same six-method core: set, get, getOrThrow, get with a default, clear and has. Every array
 * field drops has and adds EmptyIfNull, iterator, add and set-from-iterator forms. Methods marked
 * @JsonIgnore are excluded from Jackson's bean property detection, and copy and copyInto bind the
 * contract to the concrete Message class.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

/**
 * Deprecation at type level warns any code that merely names IMessage, not only code that calls a
 * member. IRogCopyableNode is parameterised with IMessage itself.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@Deprecated
public interface IMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IMessage>
{
    /**
     * The Enumeration, IntEnumeration, CharEnumeration and StringEnumeration groups repeat this
     * six-method shape exactly, each typed to its own enum class.
     */
    @Deprecated
    void setEnumField(Enumeration value);
    @Deprecated
    Enumeration getEnumField();

    /**
     * Each field has three read forms: plain, OrThrow, and an overload taking a defaultValue of
     * the field's own type, which shares the plain getter's name and is told apart only by its
     * parameter.
     */
    @Deprecated
    Enumeration getEnumFieldOrThrow();
    @Deprecated
    Enumeration getEnumField(Enumeration defaultValue);

    @Deprecated
    void clearEnumField();
    @Deprecated
    boolean hasEnumField();

    @Deprecated
    void setIntEnumField(IntEnumeration value);
    @Deprecated
    IntEnumeration getIntEnumField();

    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();
    @Deprecated
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    @Deprecated
    void clearIntEnumField();
    @Deprecated
    boolean hasIntEnumField();

    @Deprecated
    void setCharEnumField(CharEnumeration value);
    @Deprecated
    CharEnumeration getCharEnumField();

    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    @Deprecated
    void clearCharEnumField();
    @Deprecated
    boolean hasCharEnumField();

    @Deprecated
    void setStringEnumField(StringEnumeration value);
    @Deprecated
    StringEnumeration getStringEnumField();

    @Deprecated
    StringEnumeration getStringEnumFieldOrThrow();
    @Deprecated
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    @Deprecated
    void clearStringEnumField();
    @Deprecated
    boolean hasStringEnumField();

    /**
     * These getters return primitives, so unlike the enum, Date, Currency, String and Child2
     * getters they can never return null.
     */
    @Deprecated
    void setBooleanField(boolean value);
    @Deprecated
    boolean getBooleanField();
    
    @Deprecated
    boolean getBooleanFieldOrThrow();
    @Deprecated
    boolean getBooleanField(boolean defaultValue);

    @Deprecated
    void clearBooleanField();
    @Deprecated
    boolean hasBooleanField();

    @Deprecated
    void setByteField(byte value);
    @Deprecated
    byte getByteField();
    
    @Deprecated
    byte getByteFieldOrThrow();
    @Deprecated
    byte getByteField(byte defaultValue);

    @Deprecated
    void clearByteField();
    @Deprecated
    boolean hasByteField();

    @Deprecated
    void setCharField(char value);
    @Deprecated
    char getCharField();
    
    @Deprecated
    char getCharFieldOrThrow();
    @Deprecated
    char getCharField(char defaultValue);

    @Deprecated
    void clearCharField();
    @Deprecated
    boolean hasCharField();

    @Deprecated
    void setShortField(short value);
    @Deprecated
    short getShortField();
    
    @Deprecated
    short getShortFieldOrThrow();
    @Deprecated
    short getShortField(short defaultValue);

    @Deprecated
    void clearShortField();
    @Deprecated
    boolean hasShortField();

    @Deprecated
    void setIntField(int value);
    @Deprecated
    int getIntField();
    
    @Deprecated
    int getIntFieldOrThrow();
    @Deprecated
    int getIntField(int defaultValue);

    @Deprecated
    void clearIntField();
    @Deprecated
    boolean hasIntField();

    @Deprecated
    void setLongField(long value);
    @Deprecated
    long getLongField();
    
    @Deprecated
    long getLongFieldOrThrow();
    @Deprecated
    long getLongField(long defaultValue);

    @Deprecated
    void clearLongField();
    @Deprecated
    boolean hasLongField();

    @Deprecated
    void setFloatField(float value);
    @Deprecated
    float getFloatField();  
    
    @Deprecated
    float getFloatFieldOrThrow();
    @Deprecated
    float getFloatField(float defaultValue);

    @Deprecated
    void clearFloatField();
    @Deprecated
    boolean hasFloatField();

    @Deprecated
    void setDoubleField(double value);
    @Deprecated
    double getDoubleField();
    
    @Deprecated
    double getDoubleFieldOrThrow();
    @Deprecated
    double getDoubleField(double defaultValue);

    @Deprecated
    void clearDoubleField();
    @Deprecated
    boolean hasDoubleField();

    /**
     * The date field is exposed both as java.util.Date and as a long timestamp, and each has its
     * own setter, plain getter, OrThrow form and default-value form.
     */
    @Deprecated
    void setDateField(java.util.Date value);
    @Deprecated
    java.util.Date getDateField();
    
	@Deprecated
	@JsonIgnore
    void setDateFieldAsTimestamp(long value);
	@Deprecated
	@JsonIgnore
    long getDateFieldAsTimestamp();
    
    @Deprecated
    java.util.Date getDateFieldOrThrow();
    @Deprecated
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    @Deprecated
    java.util.Date getDateField(java.util.Date defaultValue);
    @Deprecated
    long getDateFieldAsTimestamp(long defaultValue);

    @Deprecated
    void clearDateField();
    @Deprecated
    boolean hasDateField();

    @Deprecated
    void setCurrencyField(java.util.Currency value);
    @Deprecated
    java.util.Currency getCurrencyField();
    
    @Deprecated
	java.util.Currency getCurrencyFieldOrThrow();
    @Deprecated
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    @Deprecated
    void clearCurrencyField();
    @Deprecated
    boolean hasCurrencyField();

    /**
     * The four enum array groups are the only ones with setXList and getXList. Like every array
     * group, they have no hasX.
     */
    @Deprecated
    void setEnumArrayField(Enumeration[] values);
    @Deprecated
    Enumeration[] getEnumArrayField();

    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
	
	@Deprecated
	@JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The setter and getter types differ: a java.util.List goes in, and an XIndexedList comes out.
     */
    @Deprecated
    @JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> values);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated
    void clearEnumArrayField();

    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] values);
    @Deprecated
    IntEnumeration[] getIntEnumArrayField();

    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	
	@Deprecated
	@JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> values);
    @Deprecated
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
	void setIntEnumArrayFieldList(List<IntEnumeration> values);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    @Deprecated
    void clearIntEnumArrayField();

    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	
	@Deprecated
	@JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> values);
    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
	void setCharEnumArrayFieldList(List<CharEnumeration> values);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    void clearCharEnumArrayField();

    @Deprecated
    void setStringEnumArrayField(StringEnumeration[] values);
    @Deprecated
    StringEnumeration[] getStringEnumArrayField();

    @Deprecated
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	
	@Deprecated
	@JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> values);
    @Deprecated
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
	void setStringEnumArrayFieldList(List<StringEnumeration> values);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    @Deprecated
    void clearStringEnumArrayField();

    /**
     * The primitive array groups use element-specific iterators such as XBooleanIterator for both
     * setFrom and the iterator getter, so their signatures avoid boxed element types. The enum,
     * Currency and child arrays use the generic XIterator instead.
     */
    @Deprecated
    void setBooleanArrayField(boolean[] values);
	@Deprecated
	@JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
	@Deprecated
	@JsonIgnore
    void addBooleanArrayField(boolean value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    @Deprecated
    boolean[] getBooleanArrayField();
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();
    @Deprecated
    void clearBooleanArrayField();

    @Deprecated
    void setByteArrayField(byte[] values);
	@Deprecated
	@JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
	@Deprecated
	@JsonIgnore
    void addByteArrayField(byte value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    @Deprecated
    byte[] getByteArrayField();
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated
    void clearByteArrayField();

    @Deprecated
    void setCharArrayField(char[] values);
	@Deprecated
	@JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
	@Deprecated
	@JsonIgnore
    void addCharArrayField(char value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    @Deprecated
    char[] getCharArrayField();
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();
    @Deprecated
    void clearCharArrayField();

    @Deprecated
    void setShortArrayField(short[] values);
	@Deprecated
	@JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
	@Deprecated
	@JsonIgnore
    void addShortArrayField(short value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    @Deprecated
    short[] getShortArrayField();
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();
    @Deprecated
    void clearShortArrayField();

    @Deprecated
    void setIntArrayField(int[] values);
	@Deprecated
	@JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
	@Deprecated
	@JsonIgnore
    void addIntArrayField(int value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    @Deprecated
    int[] getIntArrayField();
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();
    @Deprecated
    void clearIntArrayField();

    @Deprecated
    void setLongArrayField(long[] values);
	@Deprecated
	@JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
	@Deprecated
	@JsonIgnore
    void addLongArrayField(long value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    @Deprecated
    long[] getLongArrayField();
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();
    @Deprecated
    void clearLongArrayField();

    @Deprecated
    void setFloatArrayField(float[] values);
	@Deprecated
	@JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
	@Deprecated
	@JsonIgnore
    void addFloatArrayField(float value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    @Deprecated
    float[] getFloatArrayField();
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();
    @Deprecated
    void clearFloatArrayField();

    @Deprecated
    void setDoubleArrayField(double[] values);
	@Deprecated
	@JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
	@Deprecated
	@JsonIgnore
    void addDoubleArrayField(double value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    @Deprecated
    double[] getDoubleArrayField();
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();
    @Deprecated
    void clearDoubleArrayField();

    @Deprecated
    void setStringField(String value);
    @Deprecated
    String getStringField();
	
	@Deprecated
	@JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);
    
	/**
	 * setStringFieldFrom is overloaded on long and XString. For example, an int argument widens to
	 * this long form, while null can only match the XString form.
	 */
	@Deprecated
	@JsonIgnore
    void setStringFieldFrom(long value);
	/**
	 * Returns the caller's XString subtype T, as named by the Factory<T> passed in. The void
	 * overloads below instead take a target the caller already holds.
	 */
	@Deprecated
	@JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

	@Deprecated
	@JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);
	@Deprecated
	@JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);
	@Deprecated
	@JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    
    @Deprecated
    String getStringFieldOrThrow();

    @Deprecated
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @Deprecated
    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Deprecated
    String getStringField(String defaultValue);
    
    /**
     * The reuse parameter has the same type as the result or target. In the generic form, reuse is
     * tied to the factory's T, so passing a different XString subtype fails to compile.
     */
    @Deprecated
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T reuse);
    
    @Deprecated
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
    
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString stringBuffer);
    
    @Deprecated
    void clearStringField();
    @Deprecated
    boolean hasStringField();

    @Deprecated
    void setStringArrayField(String[] values);
	/**
	 * For both String and Date arrays, setFrom takes a generic XIterator, while the iterator
	 * getter returns the specialised XStringIterator or XDateIterator, so the read and write
	 * iterator types differ.
	 */
	@Deprecated
	@JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
	@Deprecated
	@JsonIgnore
    void addStringArrayField(String value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    @Deprecated
    String[] getStringArrayField();
    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();
    @Deprecated
    void clearStringArrayField();

    @Deprecated
    void setDateArrayField(java.util.Date[] values);
	@Deprecated
	@JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> values);
	@Deprecated
	@JsonIgnore
    void addDateArrayField(java.util.Date value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    @Deprecated
    java.util.Date[] getDateArrayField();
    @Deprecated
    java.util.Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated
    void clearDateArrayField();

    @Deprecated
    void setCurrencyArrayField(java.util.Currency[] values);
	@Deprecated
	@JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> values);
	@Deprecated
	@JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);
    @Deprecated
    @JsonIgnore
	com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    @Deprecated
    java.util.Currency[] getCurrencyArrayField();
    @Deprecated
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated
    void clearCurrencyArrayField();

    /**
     * Alongside set and get, the nested Child2 field has lend, getTo (which takes a
     * caller-supplied target), take, and OrThrow and default variants of these.
     */
    @Deprecated
    void setChildField(Child2 value);
  @Deprecated
  void lendChildField(Child2 value);
  @Deprecated
    Child2 getChildField();
  
  @Deprecated
    void getChildFieldTo(Child2 target);
  
  /**
   * take is a separate method from get even though both return Child2, so a caller chooses between
   * them by the implementation's contract rather than by type.
   */
  @Deprecated
  Child2 takeChildField( );
  
  @Deprecated
    Child2 getChildFieldOrThrow();

  @Deprecated
  @JsonIgnore
  void getChildFieldToOrThrow(Child2 target);
  
  @Deprecated
  @JsonIgnore
  Child2 takeChildFieldOrThrow();
    
  
  @Deprecated
    Child2 getChildField(Child2 defaultValue);
  @Deprecated
  @JsonIgnore
  Child2 takeChildField(Child2 defaultValue);

  @Deprecated
    boolean hasChildField();
    @Deprecated
    void clearChildField();

    /**
     * Child arrays have lend forms for a whole array, a single element and an iterator, next to
     * set, add and setFrom, plus takeChildArrayField returning Child2[].
     */
    @Deprecated
    void setChildArrayField(Child2[] values);
    @Deprecated
    @JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @JsonIgnore
    void addChildArrayField(Child2 value);
    @Deprecated
    @JsonIgnore
    void lendChildArrayField(Child2 value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    /**
     * This overload differs from lendChildArrayField(Child2) only by the array parameter. A bare
     * lendChildArrayField(null) is therefore ambiguous and will not compile without a cast.
     */
    @Deprecated
    void lendChildArrayField(Child2[] values);
    @Deprecated
    Child2[] getChildArrayField();
    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();
    @Deprecated
    Child2[] takeChildArrayField();
    @Deprecated
    void clearChildArrayField();
    
    Message copy();
    void copyInto(Message target);
}
