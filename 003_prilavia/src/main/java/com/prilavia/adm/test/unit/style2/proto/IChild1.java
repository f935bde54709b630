/*
 * Declares the accessor contract for a node type that also extends the rog container,
 * collection-element, long-map-element, string-map-element and queue-element interfaces. Most
 * scalar fields get a setter, three reads (plain, OrThrow, and one taking a default), clear and
 * has. Key fields get only set, get, clear and has. Array fields get whole-array, iterator and
 * single-add forms, plus clear. String-like fields add XString forms. Accessors marked @JsonIgnore
 * are skipped by Jackson, so JSON binds each property through its plain getter and setter.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IChild1 extends IRogContainerNode, IRogCollectionNodeElement, IRogLongMapElement, IRogStringMapElement, IRogQueueElement {
    /**
     * Enumeration reads come as three overloads: plain, OrThrow, and one taking a defaultValue of
     * the same type. hasEnumField lets a caller test presence before choosing which read to use.
     * The same six-method shape repeats for the IntEnumeration, CharEnumeration and
     * StringEnumeration fields below.
     */
    void setEnumField(Enumeration enumField);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    void setIntEnumField(IntEnumeration intEnumField);

    IntEnumeration getIntEnumField();

    IntEnumeration getIntEnumFieldOrThrow();

    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    void clearIntEnumField();

    boolean hasIntEnumField();

    void setCharEnumField(CharEnumeration charEnumField);

    CharEnumeration getCharEnumField();

    CharEnumeration getCharEnumFieldOrThrow();

    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    void clearCharEnumField();

    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration stringEnumField);

    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    void clearStringEnumField();

    boolean hasStringEnumField();

    /**
     * getBooleanField returns a primitive boolean, so it cannot return null to mark an unset
     * field; hasBooleanField is the member that reports presence as a value. The same holds for
     * the byte, char, short, int, long, float and double fields that follow, whose getters also
     * return primitives.
     */
    void setBooleanField(boolean booleanField);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    void setByteField(byte byteField);

    byte getByteField();

    byte getByteFieldOrThrow();

    byte getByteField(byte defaultValue);

    void clearByteField();

    boolean hasByteField();

    void setCharField(char charField);

    char getCharField();

    char getCharFieldOrThrow();

    char getCharField(char defaultValue);

    void clearCharField();

    boolean hasCharField();

    void setShortField(short shortField);

    short getShortField();

    short getShortFieldOrThrow();

    short getShortField(short defaultValue);

    void clearShortField();

    boolean hasShortField();

    void setIntField(int intField);

    int getIntField();

    int getIntFieldOrThrow();

    int getIntField(int defaultValue);

    void clearIntField();

    boolean hasIntField();

    void setLongField(long longField);

    long getLongField();

    long getLongFieldOrThrow();

    long getLongField(long defaultValue);

    void clearLongField();

    boolean hasLongField();

    void setFloatField(float floatField);

    float getFloatField();

    float getFloatFieldOrThrow();

    float getFloatField(float defaultValue);

    void clearFloatField();

    boolean hasFloatField();

    void setDoubleField(double doubleField);

    double getDoubleField();

    double getDoubleFieldOrThrow();

    double getDoubleField(double defaultValue);

    void clearDoubleField();

    boolean hasDoubleField();

    void setDateField(Date dateField);

    @JsonIgnore
    void setDateFieldAsTimestamp(long dateField);

    Date getDateField();

    @JsonIgnore
    long getDateFieldAsTimestamp();

    Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    Date getDateField(Date defaultValue);

    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();

    boolean hasDateField();

    /**
     * Values are JDK Currency instances, each tied to an ISO 4217 code; the field follows the same
     * six-method shape as the enum fields.
     */
    void setCurrencyField(Currency currencyField);

    Currency getCurrencyField();

    Currency getCurrencyFieldOrThrow();

    Currency getCurrencyField(Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    /**
     * The xRog key fields have only set, get, clear and has, with no OrThrow or default reads. The
     * seven keys declared here are all primitives (long, short, double, float, int, byte, char),
     * so get cannot return null and the has methods report whether a key is set. The String key is
     * declared further down, with the XString forms.
     */
    void setXRogLongKey(long xRogLongKey);

    long getXRogLongKey();

    void clearXRogLongKey();

    boolean hasXRogLongKey();

    void setXRogShortKey(short xRogShortKey);

    short getXRogShortKey();

    void clearXRogShortKey();

    boolean hasXRogShortKey();

    void setXRogDoubleKey(double xRogDoubleKey);

    double getXRogDoubleKey();

    void clearXRogDoubleKey();

    boolean hasXRogDoubleKey();

    void setXRogFloatKey(float xRogFloatKey);

    float getXRogFloatKey();

    void clearXRogFloatKey();

    boolean hasXRogFloatKey();

    void setXRogIntKey(int xRogIntKey);

    int getXRogIntKey();

    void clearXRogIntKey();

    boolean hasXRogIntKey();

    void setXRogByteKey(byte xRogByteKey);

    byte getXRogByteKey();

    void clearXRogByteKey();

    boolean hasXRogByteKey();

    void setXRogCharKey(char xRogCharKey);

    char getXRogCharKey();

    void clearXRogCharKey();

    boolean hasXRogCharKey();

    void setEnumArrayField(Enumeration[] enumArrayField);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> enumArrayField);

    @JsonIgnore
    void addEnumArrayField(Enumeration enumArrayFieldVal);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> enumArrayField);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> intEnumArrayField);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration intEnumArrayFieldVal);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> intEnumArrayField);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> charEnumArrayField);

    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration charEnumArrayFieldVal);

    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> charEnumArrayField);

    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> stringEnumArrayField);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration stringEnumArrayFieldVal);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> stringEnumArrayField);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    void setBooleanArrayField(boolean[] booleanArrayField);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator booleanArrayField);

    @JsonIgnore
    void addBooleanArrayField(boolean booleanArrayFieldVal);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] byteArrayField);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator byteArrayField);

    @JsonIgnore
    void addByteArrayField(byte byteArrayFieldVal);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] charArrayField);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator charArrayField);

    @JsonIgnore
    void addCharArrayField(char charArrayFieldVal);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] shortArrayField);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator shortArrayField);

    @JsonIgnore
    void addShortArrayField(short shortArrayFieldVal);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] intArrayField);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator intArrayField);

    @JsonIgnore
    void addIntArrayField(int intArrayFieldVal);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] longArrayField);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator longArrayField);

    @JsonIgnore
    void addLongArrayField(long longArrayFieldVal);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] floatArrayField);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator floatArrayField);

    @JsonIgnore
    void addFloatArrayField(float floatArrayFieldVal);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] doubleArrayField);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator doubleArrayField);

    @JsonIgnore
    void addDoubleArrayField(double doubleArrayFieldVal);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    void setStringField(String stringField);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString stringField);

    @JsonIgnore
    void setStringFieldFrom(long stringField);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString stringField);

    /**
     * This overload returns void and takes the target, so the caller supplies the XString object
     * and keeps holding it after the call.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * setStringArrayFieldFrom takes a generic XIterator<String>, while the iterator getter returns
     * the dedicated XStringIterator, so the two directions use different iterator types. Like the
     * other arrays, this field has clear but no has.
     */
    void setStringArrayField(String[] stringArrayField);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> stringArrayField);

    @JsonIgnore
    void addStringArrayField(String stringArrayFieldVal);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setPooledStringField(String pooledStringField);

    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(XString pooledStringField);

    @JsonIgnore
    void setPooledStringFieldFrom(long pooledStringField);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setPooledStringFieldFrom(XString pooledStringField);

    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);

    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);

    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    /**
     * Date arrays are read through XDateIterator but filled from a generic XIterator<Date>; the
     * currency arrays below use XIterator<Currency> in both directions.
     */
    void setDateArrayField(Date[] dateArrayField);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> dateArrayField);

    @JsonIgnore
    void addDateArrayField(Date dateArrayFieldVal);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(Currency[] currencyArrayField);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> currencyArrayField);

    @JsonIgnore
    void addCurrencyArrayField(Currency currencyArrayFieldVal);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * Besides set and get, the Child2 field has lend and take variants: lendChildField is a second
     * way to store a Child2, and takeChildField a second way to read one. Take has both OrThrow
     * and default forms. getChildFieldTo and getChildFieldToOrThrow write into a caller-supplied
     * Child2 rather than returning one.
     */
    void setChildField(Child2 childField);

    void lendChildField(Child2 value);

    Child2 getChildField();

    void getChildFieldTo(Child2 target);

    Child2 takeChildField();

    Child2 getChildFieldOrThrow();

    @JsonIgnore
    void getChildFieldToOrThrow(Child2 target);

    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    Child2 getChildField(Child2 defaultValue);

    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    boolean hasChildField();

    void clearChildField();

    /**
     * The child array can be filled by set or lend, either from a whole Child2 array or from an
     * XIterator<Child2>. Single elements are added with addChildArrayField or
     * lendChildArrayField(Child2), and takeChildArrayField returns the whole array. The two
     * lendChildArrayField overloads differ only in taking one element or an array.
     */
    void setChildArrayField(Child2[] childArrayField);

    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> childArrayField);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> childArrayField);

    @JsonIgnore
    void addChildArrayField(Child2 childArrayFieldVal);

    @JsonIgnore
    void lendChildArrayField(Child2 childArrayFieldVal);

    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();

    void lendChildArrayField(Child2[] array);

    Child2[] getChildArrayField();

    Child2[] getChildArrayFieldEmptyIfNull();

    Child2[] takeChildArrayField();

    void clearChildArrayField();

    /**
     * The long map and the queue are exposed only through getters, with no setter, clear or has.
     * The interface therefore gives no way to replace either container, and changes must go
     * through the returned ChildEntityLongMap or ChildEntityQueue object.
     */
    ChildEntityLongMap getLongMapField();

    ChildEntityQueue getChildQueueField();

    void setXRogStrKey(String xRogStrKey);

    String getXRogStrKey();

    @JsonIgnore
    void lendXRogStrKey(XString xRogStrKey);

    @JsonIgnore
    void setXRogStrKeyFrom(long xRogStrKey);

    @JsonIgnore
    <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setXRogStrKeyFrom(XString xRogStrKey);

    @JsonIgnore
    void getXRogStrKeyTo(XString target);

    @JsonIgnore
    XString getXRogStrKeyUnsafe();

    void clearXRogStrKey();

    boolean hasXRogStrKey();
}
