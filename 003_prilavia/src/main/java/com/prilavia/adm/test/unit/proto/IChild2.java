/*
 * Declares the accessor contract for a record type with fields of many kinds: four enumeration
 * types, the eight Java primitives, Date, Currency, two String fields, arrays of each of these,
 * and a nested Child3 plus an array of Child3. Every field gets a fixed family of methods that
 * differ only in how a value is supplied or returned: a setter, a plain getter, clear and, for
 * single values, an OrThrow getter, a one-argument getter overload and has. Array fields add
 * iterator, append and bulk-from methods, and the String and Child3 fields add XString or
 * lend/take variants. @JsonIgnore marks the alternate accessors so Jackson does not see them as
 * extra properties.
 */
package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild2 extends IRogValidatable {
    /**
     * Each single-value field repeats this six-method set: setter, no-arg getter, OrThrow getter,
     * a getter overload taking one argument of the field's own type (named defaultValue on the
     * Date and Currency forms), clear and has. The two getters differ only by arity, so
     * getEnumField() and getEnumField(x) resolve without casts.
     */
    void setEnumField(Enumeration arg);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration arg);
    void clearEnumField();
    boolean hasEnumField();
    void setIntEnumField(IntEnumeration arg);
    IntEnumeration getIntEnumField();
    IntEnumeration getIntEnumFieldOrThrow();
    IntEnumeration getIntEnumField(IntEnumeration arg);
    void clearIntEnumField();
    boolean hasIntEnumField();
    void setCharEnumField(CharEnumeration arg);
    CharEnumeration getCharEnumField();
    CharEnumeration getCharEnumFieldOrThrow();
    CharEnumeration getCharEnumField(CharEnumeration arg);
    void clearCharEnumField();
    boolean hasCharEnumField();
    void setStringEnumField(StringEnumeration arg);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration arg);
    void clearStringEnumField();
    boolean hasStringEnumField();
    /**
     * Primitive fields return a primitive from every getter, so a result of zero or false cannot
     * by itself show that the field is unset; has methods such as hasBooleanField are the way to
     * ask.
     */
    void setBooleanField(boolean arg);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean arg);
    void clearBooleanField();
    boolean hasBooleanField();
    void setByteField(byte arg);
    byte getByteField();
    byte getByteFieldOrThrow();
    byte getByteField(byte arg);
    void clearByteField();
    boolean hasByteField();
    void setCharField(char arg);
    char getCharField();
    char getCharFieldOrThrow();
    char getCharField(char arg);
    void clearCharField();
    boolean hasCharField();
    void setShortField(short arg);
    short getShortField();
    short getShortFieldOrThrow();
    short getShortField(short arg);
    void clearShortField();
    boolean hasShortField();
    void setIntField(int arg);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int arg);
    void clearIntField();
    boolean hasIntField();
    void setLongField(long arg);
    long getLongField();
    long getLongFieldOrThrow();
    long getLongField(long arg);
    void clearLongField();
    boolean hasLongField();
    void setFloatField(float arg);
    float getFloatField();
    float getFloatFieldOrThrow();
    float getFloatField(float arg);
    void clearFloatField();
    boolean hasFloatField();
    void setDoubleField(double arg);
    double getDoubleField();
    double getDoubleFieldOrThrow();
    double getDoubleField(double arg);
    void clearDoubleField();
    boolean hasDoubleField();

    /**
     * The Date field has two views, a Date and a long timestamp. Only the Date pair is left
     * unannotated, so Jackson binds the property dateField to setDateField and getDateField.
     */
    void setDateField(Date arg);
    Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long arg);
    @JsonIgnore
    long getDateFieldAsTimestamp();

    Date getDateFieldOrThrow();
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date defaultValue);
    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();
    boolean hasDateField();

    void setCurrencyField(Currency arg);
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();
    Currency getCurrencyField(Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();
    /**
     * Enumeration arrays reach JSON through the plain array pair; the From, add, Iterator and List
     * forms read or fill the field as an XIterator, single elements or a List and are hidden from
     * Jackson.
     */
    void setEnumArrayField(Enumeration[] arg);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> arg);
    @JsonIgnore
    void addEnumArrayField(Enumeration arg);
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> arg);
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] arg);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> arg);
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration arg);
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> arg);
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] arg);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> arg);
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration arg);
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> arg);
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] arg);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> arg);
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration arg);
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> arg);
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();

    /**
     * Primitive arrays use the primitive-specialized iterator types, such as XBooleanIterator, for
     * both the From setter and the Iterator getter, and have no List form, unlike the enumeration
     * arrays.
     */
    void setBooleanArrayField(boolean[] arg);
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator arg);
    @JsonIgnore
    void addBooleanArrayField(boolean arg);
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();

    void setByteArrayField(byte[] arg);
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator arg);
    @JsonIgnore
    void addByteArrayField(byte arg);
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();

    void setCharArrayField(char[] arg);
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator arg);
    @JsonIgnore
    void addCharArrayField(char arg);
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();

    void setShortArrayField(short[] arg);
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator arg);
    @JsonIgnore
    void addShortArrayField(short arg);
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();

    void setIntArrayField(int[] arg);
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator arg);
    @JsonIgnore
    void addIntArrayField(int arg);
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();

    void setLongArrayField(long[] arg);
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator arg);
    @JsonIgnore
    void addLongArrayField(long arg);
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();

    void setFloatArrayField(float[] arg);
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator arg);
    @JsonIgnore
    void addFloatArrayField(float arg);
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();

    void setDoubleArrayField(double[] arg);
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator arg);
    @JsonIgnore
    void addDoubleArrayField(double arg);
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();

    /**
     * String values come in three shapes: java.lang.String, XString and a raw long for
     * setStringFieldFrom. Each XString read below has an OrThrow and a two-argument variant with
     * the same target shape.
     */
    void setStringField(String arg);
    @JsonIgnore
    void lendStringField(XString arg);
    String getStringField();
    @JsonIgnore
    void setStringFieldFrom(long arg);
    /**
     * The type parameter ties the result to the factory: an XString.Factory<T> argument yields a
     * T, so the caller gets its own XString subtype without a cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> pool);
    @JsonIgnore
    void setStringFieldFrom(XString arg);
    /**
     * Returns nothing, so any result reaches the caller only through the XString it passes in.
     */
    @JsonIgnore
    void getStringFieldTo(XString arg);
    @JsonIgnore
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> pool);
    @JsonIgnore
    void getStringFieldToOrThrow(XString arg);
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);
    /**
     * The extra argument is typed T, the same as the result, so argument and result share one
     * concrete XString subtype.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> pool, T arg);
    /**
     * Both the target and the extra argument are plain XStrings here, matching the void target
     * form above.
     */
    @JsonIgnore
    void getStringFieldTo(XString arg, XString defaultValue);
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();
    boolean hasStringField();
    /**
     * The From setter takes a generic XIterator<String>, while the iterator getter returns the
     * specialized XStringIterator, so reading and writing use different iterator types.
     */
    void setStringArrayField(String[] arg);
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> arg);
    @JsonIgnore
    void addStringArrayField(String arg);
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();

    /**
     * pooledStringField repeats the full stringField method set with identical signatures, so
     * callers can move between the two fields by changing only the name.
     */
    void setPooledStringField(String arg);
    @JsonIgnore
    void lendPooledStringField(XString arg);
    String getPooledStringField();
    @JsonIgnore
    void setPooledStringFieldFrom(long arg);
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> pool);
    @JsonIgnore
    void setPooledStringFieldFrom(XString arg);
    @JsonIgnore
    void getPooledStringFieldTo(XString arg);
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> pool);
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString arg);
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> pool, T arg);
    @JsonIgnore
    void getPooledStringFieldTo(XString arg, XString defaultValue);
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();
    boolean hasPooledStringField();
    /**
     * As with the String array, the From setter takes XIterator<Date> while the iterator getter
     * returns XDateIterator.
     */
    void setDateArrayField(Date[] arg);
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> arg);
    @JsonIgnore
    void addDateArrayField(Date arg);
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();

    /**
     * Currency arrays, unlike Date and String arrays, use XIterator<Currency> both for filling and
     * for reading.
     */
    void setCurrencyArrayField(Currency[] arg);
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> arg);
    @JsonIgnore
    void addCurrencyArrayField(Currency arg);
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();

    /**
     * The nested Child3 field adds lend and take forms beside set and get; take returns a Child3
     * and has its own OrThrow and one-argument overloads, mirroring get.
     */
    void setChildField(Child3 arg);
    void lendChildField(Child3 arg);
    Child3 getChildField();
    /**
     * Returns nothing, so any result can only land in the Child3 the caller passes in.
     */
    void getChildFieldTo(Child3 arg);
    Child3 takeChildField();

    Child3 getChildFieldOrThrow();
    @JsonIgnore
    void getChildFieldToOrThrow(Child3 arg);
    @JsonIgnore
    Child3 takeChildFieldOrThrow();

    Child3 getChildField(Child3 arg);
    @JsonIgnore
    Child3 takeChildField(Child3 arg);

    boolean hasChildField();
    void clearChildField();
    /**
     * The Child3 array offers both a set and a lend entry point for every input shape: a whole
     * array, an XIterator, and a single element (add versus lend).
     */
    void setChildArrayField(Child3[] arg);
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> arg);
    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> arg);
    @JsonIgnore
    void addChildArrayField(Child3 arg);
    @JsonIgnore
    void lendChildArrayField(Child3 arg);
    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();
    void lendChildArrayField(Child3[] arg);
    Child3[] getChildArrayField();
    Child3[] getChildArrayFieldEmptyIfNull();
    /**
     * Returns the whole array and, unlike takeChildField, has no OrThrow or one-argument overload.
     */
    Child3[] takeChildArrayField();
    void clearChildArrayField();
}
