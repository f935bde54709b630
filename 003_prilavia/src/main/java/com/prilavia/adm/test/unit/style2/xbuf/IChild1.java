/*
 * Declares the accessor contract for an entity with one property of many kinds: four enum types,
 * each Java primitive, Date, Currency, String, a pooled string, a nested Child2, arrays of these,
 * a long map and a queue. The scalar properties share one shape of set, get, OrThrow get, a get
 * with a valueIfNotSet fallback, clear and has. The array properties have no has method and
 * instead add EmptyIfNull, iterator and add forms. The XRog key properties carry only set, get,
 * clear and has. It also extends the rog container-node interface and the collection, long-map,
 * string-map and queue element interfaces, so an implementation fits wherever those types are
 * expected.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogCollectionNodeElement, IRogLongMapElement, IRogStringMapElement, IRogQueueElement {
    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration groups that follow repeat this
     * six-method shape. Enumeration's codes are the ints 1 and 2, which Enumeration.fromValue maps
     * back to constants.
     */
    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration valueIfNotSet);

    void clearEnumField();

    boolean hasEnumField();

    void setIntEnumField(IntEnumeration value);

    IntEnumeration getIntEnumField();

    IntEnumeration getIntEnumFieldOrThrow();

    IntEnumeration getIntEnumField(IntEnumeration valueIfNotSet);

    void clearIntEnumField();

    boolean hasIntEnumField();

    void setCharEnumField(CharEnumeration value);

    CharEnumeration getCharEnumField();

    CharEnumeration getCharEnumFieldOrThrow();

    CharEnumeration getCharEnumField(CharEnumeration valueIfNotSet);

    void clearCharEnumField();

    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration value);

    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration valueIfNotSet);

    void clearStringEnumField();

    boolean hasStringEnumField();

    /**
     * From boolean through double, the getters return primitives, which cannot carry null. Because
     * of that, an unset field can only be told apart from false or 0 through the has method, the
     * OrThrow getter or the valueIfNotSet overload.
     */
    void setBooleanField(boolean value);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean valueIfNotSet);

    void clearBooleanField();

    boolean hasBooleanField();

    void setByteField(byte value);

    byte getByteField();

    byte getByteFieldOrThrow();

    byte getByteField(byte valueIfNotSet);

    void clearByteField();

    boolean hasByteField();

    void setCharField(char value);

    char getCharField();

    char getCharFieldOrThrow();

    char getCharField(char valueIfNotSet);

    void clearCharField();

    boolean hasCharField();

    void setShortField(short value);

    short getShortField();

    short getShortFieldOrThrow();

    short getShortField(short valueIfNotSet);

    void clearShortField();

    boolean hasShortField();

    void setIntField(int value);

    int getIntField();

    int getIntFieldOrThrow();

    /**
     * The fallback takes the field's own type, so a call like getIntField(-1) lets a caller pick a
     * value outside the field's real range for the unset case without a separate hasIntField call.
     */
    int getIntField(int valueIfNotSet);

    void clearIntField();

    boolean hasIntField();

    void setLongField(long value);

    long getLongField();

    long getLongFieldOrThrow();

    long getLongField(long valueIfNotSet);

    void clearLongField();

    boolean hasLongField();

    void setFloatField(float value);

    float getFloatField();

    float getFloatFieldOrThrow();

    float getFloatField(float valueIfNotSet);

    void clearFloatField();

    boolean hasFloatField();

    void setDoubleField(double value);

    double getDoubleField();

    double getDoubleFieldOrThrow();

    double getDoubleField(double valueIfNotSet);

    void clearDoubleField();

    boolean hasDoubleField();

    /**
     * The date has two views, a java.util.Date object and a long timestamp. Each view has its own
     * getter, OrThrow form and fallback form, but both share one clear method and one has method.
     */
    void setDateField(java.util.Date value);

    java.util.Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    java.util.Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    java.util.Date getDateField(java.util.Date valueIfNotSet);

    /**
     * A fallback exists for the long view too, so a caller holding a long default does not need to
     * build a Date just to pass it in.
     */
    long getDateFieldAsTimestamp(long valueIfNotSet);

    void clearDateField();

    boolean hasDateField();

    void setCurrencyField(java.util.Currency value);

    java.util.Currency getCurrencyField();

    java.util.Currency getCurrencyFieldOrThrow();

    java.util.Currency getCurrencyField(java.util.Currency valueIfNotSet);

    void clearCurrencyField();

    boolean hasCurrencyField();

    /**
     * The XRog key properties cover seven primitive types here and a String one at the end. None
     * of them declares an OrThrow or valueIfNotSet form, so within this interface the has method
     * is the only way to tell an unset key from 0.
     */
    void setXRogLongKey(long value);

    long getXRogLongKey();

    void clearXRogLongKey();

    boolean hasXRogLongKey();

    void setXRogShortKey(short value);

    short getXRogShortKey();

    void clearXRogShortKey();

    boolean hasXRogShortKey();

    void setXRogDoubleKey(double value);

    double getXRogDoubleKey();

    void clearXRogDoubleKey();

    boolean hasXRogDoubleKey();

    void setXRogFloatKey(float value);

    float getXRogFloatKey();

    void clearXRogFloatKey();

    boolean hasXRogFloatKey();

    void setXRogIntKey(int value);

    int getXRogIntKey();

    void clearXRogIntKey();

    boolean hasXRogIntKey();

    void setXRogByteKey(byte value);

    byte getXRogByteKey();

    void clearXRogByteKey();

    boolean hasXRogByteKey();

    void setXRogCharKey(char value);

    char getXRogCharKey();

    void clearXRogCharKey();

    boolean hasXRogCharKey();

    /**
     * There are three ways to fill an enum array: a whole array, an XIterator of elements, or a
     * java.util.List, plus add for a single element. Reads return an array, an EmptyIfNull array,
     * an XIterator or an XIndexedList. No presence flag is declared for array properties.
     */
    void setEnumArrayField(Enumeration[] value);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> value);

    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> value);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration array groups repeat the
     * Enumeration array group method for method, including the List forms.
     */
    void setIntEnumArrayField(IntEnumeration[] value);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> value);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> value);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] value);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> value);

    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    @JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> value);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] value);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> value);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> value);

    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive arrays drop the List forms and use an iterator type named for each primitive, from
     * XBooleanIterator through XDoubleIterator, in both setFrom and the iterator getter. The same
     * seven methods repeat for every primitive up to double.
     */
    void setBooleanArrayField(boolean[] value);

    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator value);

    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] value);

    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator value);

    @JsonIgnore
    void addByteArrayField(byte value);

    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] value);

    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator value);

    @JsonIgnore
    void addCharArrayField(char value);

    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] value);

    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator value);

    @JsonIgnore
    void addShortArrayField(short value);

    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] value);

    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator value);

    @JsonIgnore
    void addIntArrayField(int value);

    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] value);

    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator value);

    @JsonIgnore
    void addLongArrayField(long value);

    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] value);

    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator value);

    @JsonIgnore
    void addFloatArrayField(float value);

    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] value);

    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator value);

    @JsonIgnore
    void addDoubleArrayField(double value);

    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * The string property has a String view and an XString view. lend, setFrom(XString) and
     * setFrom(long) write it. The getTo forms fill a caller's XString or build one through a
     * factory, and the Unsafe forms return an XString directly.
     */
    void setStringField(String value);

    String getStringField();

    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * The XString.Factory type parameter lets the caller choose the concrete XString subtype T
     * that is returned.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * This method returns nothing, so any result can only reach the caller through the XString
     * passed in.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * Each read form (String, factory, caller XString and Unsafe) has both an OrThrow variant and
     * a valueIfNotSet variant. Keeping that pattern means adding all three when a new read path is
     * introduced.
     */
    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    String getStringField(String valueIfNotSet);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T valueIfNotSet);

    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString valueIfNotSet);

    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString valueIfNotSet);

    void clearStringField();

    boolean hasStringField();

    /**
     * setStringArrayFieldFrom takes an XIterator<String>, but getStringArrayFieldIterator returns
     * an XStringIterator, so the read and write iterator types differ.
     */
    void setStringArrayField(String[] value);

    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> value);

    @JsonIgnore
    void addStringArrayField(String value);

    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * The pooled string repeats the string property's accessors one for one under the PooledString
     * name.
     */
    void setPooledStringField(String value);

    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString value);

    @JsonIgnore
    void setPooledStringFieldFrom(long value);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String valueIfNotSet);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T valueIfNotSet);

    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString valueIfNotSet);

    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString valueIfNotSet);

    void clearPooledStringField();

    boolean hasPooledStringField();

    /**
     * Like the string array, the Date array accepts an XIterator<Date> but returns an
     * XDateIterator. The Currency array below uses XIterator<Currency> in both directions.
     */
    void setDateArrayField(java.util.Date[] value);

    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> value);

    @JsonIgnore
    void addDateArrayField(java.util.Date value);

    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    java.util.Date[] getDateArrayField();

    java.util.Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(java.util.Currency[] value);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> value);

    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);

    @JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    java.util.Currency[] getCurrencyArrayField();

    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * The Child2 property adds lend, getTo and take forms to the usual set, get, OrThrow and
     * fallback reads. getChildFieldTo and its OrThrow form return void, so they can only deliver
     * through the Child2 passed in.
     */
    void setChildField(Child2 value);

    void lendChildField(Child2 value);

    Child2 getChildField();

    void getChildFieldTo(Child2 value);

    /**
     * Within this interface, take methods are declared only for the Child2 property and the Child2
     * array. The single-value take also has OrThrow and fallback forms.
     */
    Child2 takeChildField();

    Child2 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child2 value);

    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    Child2 getChildField(Child2 valueIfNotSet);

    @JsonIgnore
    Child2 takeChildField(Child2 valueIfNotSet);

    boolean hasChildField();

    void clearChildField();

    /**
     * Each Child2 array write has a matching lend form: lendChildArrayFieldFrom for an iterator,
     * lendChildArrayField(Child2) for one element and lendChildArrayField(Child2[]) for a whole
     * array. takeChildArrayField returns the whole array.
     */
    void setChildArrayField(Child2[] value);

    @JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> value);

    @JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> value);

    @JsonIgnore
    void addChildArrayField(Child2 value);

    @JsonIgnore
    void lendChildArrayField(Child2 value);

    @JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();

    void lendChildArrayField(Child2[] value);

    Child2[] getChildArrayField();

    Child2[] getChildArrayFieldEmptyIfNull();

    Child2[] takeChildArrayField();

    void clearChildArrayField();

    /**
     * The long map and the queue have getters only. This interface gives no way to replace or
     * clear them, so any change to them has to go through the returned ChildEntityLongMap and
     * ChildEntityQueue.
     */
    ChildEntityLongMap getLongMapField();

    ChildEntityQueue getChildQueueField();

    /**
     * The string key mirrors the string property's writes and non-throwing reads. Like the
     * primitive keys, it declares no OrThrow or valueIfNotSet form.
     */
    void setXRogStrKey(String value);

    String getXRogStrKey();

    @JsonIgnore
    void lendXRogStrKey(com.prilavia.lang.XString value);

    @JsonIgnore
    void setXRogStrKeyFrom(long value);

    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setXRogStrKeyFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    void getXRogStrKeyTo(com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getXRogStrKeyUnsafe();

    void clearXRogStrKey();

    boolean hasXRogStrKey();
}
