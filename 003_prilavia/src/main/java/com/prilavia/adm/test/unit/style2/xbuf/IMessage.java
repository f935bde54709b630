/*
 * Declares the accessor contract for a message node with one field for each of four enumeration
 * types, the eight Java primitives, Date, Currency, String, a pooled String and Child2, plus an
 * array field for each of these types. Single-valued fields share a set, get, getOrThrow,
 * get-with-fallback, clear and has group. Array fields have no has method and instead gain
 * EmptyIfNull, iterator and add forms. Members that take or return XString, iterators or lists
 * carry @JsonIgnore, so Jackson's bean handling skips them. The copy methods at the end tie the
 * contract to the concrete Message class.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {
    /**
     * Scalar fields follow this six-member pattern: a setter, a plain getter, an OrThrow getter, a
     * getter taking a fallback of the field's own type, a clear and a has check. The fallback
     * overload shares the plain getter's name, so getEnumField() and getEnumField(x) differ only
     * in arity.
     */
    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    void setIntEnumField(IntEnumeration value);

    IntEnumeration getIntEnumField();

    IntEnumeration getIntEnumFieldOrThrow();

    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    void clearIntEnumField();

    boolean hasIntEnumField();

    void setCharEnumField(CharEnumeration value);

    CharEnumeration getCharEnumField();

    CharEnumeration getCharEnumFieldOrThrow();

    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    void clearCharEnumField();

    boolean hasCharEnumField();

    void setStringEnumField(StringEnumeration value);

    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumFieldOrThrow();

    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    void clearStringEnumField();

    boolean hasStringEnumField();

    /**
     * From here through the double field the value type is a Java primitive, which cannot be null.
     * The plain getter's return alone therefore cannot show whether a value was stored, and
     * hasBooleanField is declared to report that separately.
     */
    void setBooleanField(boolean value);

    boolean getBooleanField();

    boolean getBooleanFieldOrThrow();

    boolean getBooleanField(boolean defaultValue);

    void clearBooleanField();

    boolean hasBooleanField();

    void setByteField(byte value);

    byte getByteField();

    byte getByteFieldOrThrow();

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

    void setDateField(Date value);

    Date getDateField();

    @JsonIgnore()
    void setDateFieldAsTimestamp(long timestamp);

    @JsonIgnore()
    long getDateFieldAsTimestamp();

    Date getDateFieldOrThrow();

    @JsonIgnore()
    long getDateFieldAsTimestampOrThrow();

    Date getDateField(Date defaultValue);

    /**
     * The timestamp fallback is a primitive long and cannot be null; a caller wanting a null or
     * Date fallback uses getDateField(Date) instead.
     */
    long getDateFieldAsTimestamp(long defaultValue);

    void clearDateField();

    boolean hasDateField();

    void setCurrencyField(Currency value);

    Currency getCurrencyField();

    Currency getCurrencyFieldOrThrow();

    Currency getCurrencyField(Currency defaultValue);

    void clearCurrencyField();

    boolean hasCurrencyField();

    /**
     * Array fields accept values as a whole array, from an XIterator, or one at a time through
     * add. They hand values back as an array, an EmptyIfNull array or an iterator. No has method
     * is declared for them, and the EmptyIfNull getter sits beside the plain one for callers that
     * do not want to handle a null array reference.
     */
    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore()
    void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> values);

    @JsonIgnore()
    void addEnumArrayField(Enumeration value);

    @JsonIgnore()
    XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore()
    void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore()
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] values);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore()
    void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> values);

    @JsonIgnore()
    void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore()
    XIterator<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore()
    void setIntEnumArrayFieldList(List<IntEnumeration> values);

    @JsonIgnore()
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] values);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore()
    void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> values);

    @JsonIgnore()
    void addCharEnumArrayField(CharEnumeration value);

    @JsonIgnore()
    XIterator<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore()
    void setCharEnumArrayFieldList(List<CharEnumeration> values);

    @JsonIgnore()
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] values);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore()
    void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> values);

    @JsonIgnore()
    void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore()
    XIterator<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore()
    void setStringEnumArrayFieldList(List<StringEnumeration> values);

    @JsonIgnore()
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive array fields use a per-type iterator such as XBooleanIterator for both the From
     * setter and the iterator getter, and they have no List view.
     */
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore()
    void setBooleanArrayFieldFrom(XBooleanIterator values);

    @JsonIgnore()
    void addBooleanArrayField(boolean value);

    @JsonIgnore()
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @JsonIgnore()
    void setByteArrayFieldFrom(XByteIterator values);

    @JsonIgnore()
    void addByteArrayField(byte value);

    @JsonIgnore()
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] values);

    @JsonIgnore()
    void setCharArrayFieldFrom(XCharIterator values);

    @JsonIgnore()
    void addCharArrayField(char value);

    @JsonIgnore()
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] values);

    @JsonIgnore()
    void setShortArrayFieldFrom(XShortIterator values);

    @JsonIgnore()
    void addShortArrayField(short value);

    @JsonIgnore()
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] values);

    @JsonIgnore()
    void setIntArrayFieldFrom(XIntIterator values);

    @JsonIgnore()
    void addIntArrayField(int value);

    @JsonIgnore()
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] values);

    @JsonIgnore()
    void setLongArrayFieldFrom(XLongIterator values);

    @JsonIgnore()
    void addLongArrayField(long value);

    @JsonIgnore()
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @JsonIgnore()
    void setFloatArrayFieldFrom(XFloatIterator values);

    @JsonIgnore()
    void addFloatArrayField(float value);

    @JsonIgnore()
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @JsonIgnore()
    void setDoubleArrayFieldFrom(XDoubleIterator values);

    @JsonIgnore()
    void addDoubleArrayField(double value);

    @JsonIgnore()
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    void setStringField(String value);

    String getStringField();

    @JsonIgnore()
    void lendStringField(XString value);

    /**
     * setStringFieldFrom is overloaded on long and XString. A null argument can only match the
     * XString overload because long is primitive, and an int argument widens to the long one.
     */
    @JsonIgnore()
    void setStringFieldFrom(long handle);

    /**
     * The type parameter T binds the result to the factory's type, so a caller passing an
     * XString.Factory of some subtype receives that subtype without a cast.
     */
    @JsonIgnore()
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore()
    void setStringFieldFrom(XString value);

    /**
     * Returning void, this overload delivers the value through the target the caller supplies and
     * owns.
     */
    @JsonIgnore()
    void getStringFieldTo(XString target);

    @JsonIgnore()
    XString getStringFieldUnsafe();

    String getStringFieldOrThrow();

    @JsonIgnore()
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore()
    void getStringFieldToOrThrow(XString target);

    @JsonIgnore()
    XString getStringFieldUnsafeOrThrow();

    String getStringField(String defaultValue);

    /**
     * T types both the fallback and the result, so the fallback must be assignable to the
     * factory's subtype or the call does not compile.
     */
    @JsonIgnore()
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory,
                                           T defaultValue);

    @JsonIgnore()
    void getStringFieldTo(XString target,
                          XString defaultValue);

    @JsonIgnore()
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    void setStringArrayField(String[] values);

    /**
     * The String array takes an XIterator<String> in but returns an XStringIterator, so its input
     * and output iterator types differ. The Date array below follows the same split with
     * XDateIterator.
     */
    @JsonIgnore()
    void setStringArrayFieldFrom(XIterator<String> values);

    @JsonIgnore()
    void addStringArrayField(String value);

    @JsonIgnore()
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * The pooled string field repeats the String field's full member set under its own name.
     */
    void setPooledStringField(String value);

    String getPooledStringField();

    @JsonIgnore()
    void lendPooledStringField(XString value);

    @JsonIgnore()
    void setPooledStringFieldFrom(long handle);

    @JsonIgnore()
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore()
    void setPooledStringFieldFrom(XString value);

    @JsonIgnore()
    void getPooledStringFieldTo(XString target);

    @JsonIgnore()
    XString getPooledStringFieldUnsafe();

    String getPooledStringFieldOrThrow();

    @JsonIgnore()
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore()
    void getPooledStringFieldToOrThrow(XString target);

    @JsonIgnore()
    XString getPooledStringFieldUnsafeOrThrow();

    String getPooledStringField(String defaultValue);

    @JsonIgnore()
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory,
                                                 T defaultValue);

    @JsonIgnore()
    void getPooledStringFieldTo(XString target,
                                XString defaultValue);

    @JsonIgnore()
    XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    void setDateArrayField(Date[] values);

    @JsonIgnore()
    void setDateArrayFieldFrom(XIterator<Date> values);

    @JsonIgnore()
    void addDateArrayField(Date value);

    @JsonIgnore()
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(Currency[] values);

    @JsonIgnore()
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    @JsonIgnore()
    void addCurrencyArrayField(Currency value);

    @JsonIgnore()
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * The Child2 field adds lend, take and getTo forms beside set and get. Each take form mirrors
     * a get form: plain, OrThrow and with a fallback.
     */
    void setChildField(Child2 value);

    void lendChildField(Child2 value);

    Child2 getChildField();

    void getChildFieldTo(Child2 target);

    Child2 takeChildField();

    Child2 getChildFieldOrThrow();

    @JsonIgnore()
    void getChildFieldToOrThrow(Child2 target);

    @JsonIgnore()
    Child2 takeChildFieldOrThrow();

    Child2 getChildField(Child2 defaultValue);

    @JsonIgnore()
    Child2 takeChildField(Child2 defaultValue);

    boolean hasChildField();

    void clearChildField();

    void setChildArrayField(Child2[] values);

    @JsonIgnore()
    void setChildArrayFieldFrom(XIterator<Child2> values);

    @JsonIgnore()
    void lendChildArrayFieldFrom(XIterator<Child2> values);

    @JsonIgnore()
    void addChildArrayField(Child2 value);

    @JsonIgnore()
    void lendChildArrayField(Child2 value);

    @JsonIgnore()
    XIterator<Child2> getChildArrayFieldIterator();

    /**
     * lendChildArrayField is overloaded for one Child2 and for a Child2 array. Because an array
     * type is not a subtype of Child2, a bare null argument matches both overloads and fails to
     * compile without a cast.
     */
    void lendChildArrayField(Child2[] values);

    Child2[] getChildArrayField();

    Child2[] getChildArrayFieldEmptyIfNull();

    Child2[] takeChildArrayField();

    void clearChildArrayField();

    /**
     * copy and copyInto are declared with the concrete Message class rather than IMessage.
     * copyInto therefore needs a Message target and cannot accept an IMessage implementation that
     * is not a Message.
     */
    com.prilavia.adm.test.unit.style2.xbuf.Message copy();

    void copyInto(com.prilavia.adm.test.unit.style2.xbuf.Message target);
}
