/*
 * Declares the accessor contract for a validatable record that extends IRogValidatable and carries
 * one single-valued and one array-valued field for each supported kind: four enumeration types,
 * the eight Java primitives, String, Date, Currency and the nested Child3 type. Each field gets a
 * fixed family of signatures, so callers set, read, test and clear every field in the same way.
 * Array fields can also be filled or read one element at a time through the com.prilavia.lang
 * iterator types. Jackson's JsonIgnore keeps the iterator, list and XString accessors and the
 * no-argument timestamp accessors out of the JSON property set.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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

/**
 * None of the members below has a default body, so an implementation must supply every one of
 * them. Enumeration, IntEnumeration, CharEnumeration, StringEnumeration and Child3 are used
 * without imports, so they resolve to types in this same package.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild2 extends IRogValidatable {


    /**
     * Each scalar group has the same six-member shape: setter, plain getter, OrThrow getter, a
     * getter taking a fallback of the field's own type, clear, and has. A one-argument call such
     * as getEnumField(null) always binds to the fallback overload, because the plain getter takes
     * no arguments.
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
    /**
     * Every member of the char-enumeration group carries Deprecated, so code that calls them
     * compiles with deprecation warnings unless it is itself deprecated or suppresses them.
     */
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
    void setStringEnumField(StringEnumeration value);
    StringEnumeration getStringEnumField();
    StringEnumeration getStringEnumFieldOrThrow();
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    void clearStringEnumField();
    boolean hasStringEnumField();
    /**
     * Because getBooleanField returns a primitive, it cannot answer null. A caller that needs more
     * than a value must use hasBooleanField, the OrThrow form or the fallback overload, and the
     * same holds for each primitive group down to double.
     */
    void setBooleanField(boolean value);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
    /**
     * Java does not narrow int constants in method calls, so getByteField(0) does not compile
     * against the byte overload and needs getByteField((byte) 0). The char and short fallbacks
     * below behave the same way.
     */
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
    /**
     * Widening does apply here, so getLongField(7) compiles, with the int 7 widened to 7L.
     */
    long getLongField(long defaultValue);
    void clearLongField();
    boolean hasLongField();
    /**
     * A fallback of 1.5 is a double literal and is rejected by the float overload, so write 1.5f.
     * The int 1 is accepted, because int widens to float.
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
     * Besides its usual six members, the Date field has a parallel long view: a setter, a getter,
     * an OrThrow getter and a fallback getter, all named AsTimestamp.
     */
    void setDateField(Date value);
    Date getDateField();
    /**
     * Without JsonIgnore, Jackson's bean naming would read this setter and its getter as a second
     * property, dateFieldAsTimestamp, beside dateField, and each date would then appear twice in
     * JSON.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();
    Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date defaultValue);
    /**
     * Because it takes a parameter, this method is not a bean getter for Jackson. A call such as
     * getDateFieldAsTimestamp(0) binds here, since the int widens to long.
     */
    long getDateFieldAsTimestamp(long defaultTimestamp);
    void clearDateField();
    boolean hasDateField();
    void setCurrencyField(Currency value);
    Currency getCurrencyField();
    Currency getCurrencyFieldOrThrow();
    Currency getCurrencyField(Currency defaultValue);
    void clearCurrencyField();
    boolean hasCurrencyField();
    /**
     * Only the enumeration array groups add List-based access; the primitive, String, Date,
     * Currency and Child3 arrays lack it. No array group has a has method, only clear.
     */
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The input is declared as java.util.List, but the getter's declared type is XIndexedList. The
     * setter therefore accepts any standard list, while readers work with the com.prilavia.lang
     * type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    void setIntEnumArrayField(IntEnumeration[] values);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();
    /**
     * The deprecation covers the whole char-enumeration array group, clear included, matching its
     * scalar counterpart above.
     */
    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> in);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    void clearCharEnumArrayField();
    void setStringEnumArrayField(StringEnumeration[] values);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    /**
     * Each primitive array uses a type-specific iterator such as XBooleanIterator for input and
     * output, and add takes a bare primitive. The signatures therefore need no boxing to Boolean
     * or the other wrapper types.
     */
    void setBooleanArrayField(boolean[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    void setByteArrayField(byte[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(XByteIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    void setCharArrayField(char[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(XCharIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    void setShortArrayField(short[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(XShortIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    void setIntArrayField(int[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(XIntIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    void setLongArrayField(long[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(XLongIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    void setFloatArrayField(float[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    void setDoubleArrayField(double[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    /**
     * Beyond the standard six members, the String field offers XString variants for the set, get,
     * OrThrow and fallback paths. Each of those variants is marked JsonIgnore, so only the plain
     * String pair maps to JSON.
     */
    void setStringField(String value);
    String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(XString value);
    /**
     * This overload and setStringFieldFrom(XString) share a name. setStringFieldFrom(42) binds to
     * the long overload, because an int widens to long and is not an XString.
     * setStringFieldFrom(null) binds to the XString overload, because null cannot be a long.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long value);
    /**
     * The factory parameter fixes T, so passing a Factory of some XString subtype returns that
     * subtype without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(XString value);
    /**
     * This method returns void, so any result can reach the caller only through the XString passed
     * in. The factory overload above is the form that returns a value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    /**
     * The two-argument getStringFieldTo overloads are told apart by their first argument: a plain
     * XString selects this one, and an XString.Factory selects the generic form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    void clearStringField();
    boolean hasStringField();
    /**
     * The input iterator is a generic XIterator<String>, while the output is the specialised
     * XStringIterator. Code that reads and then refills the array cannot pass the result back
     * without relying on the relationship between those two types.
     */
    void setStringArrayField(String[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    /**
     * The Date array shows the same asymmetry: it takes an XIterator<Date> but hands out an
     * XDateIterator. The Currency group below uses plain XIterator in both directions.
     */
    void setDateArrayField(Date[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(Date value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    void setCurrencyArrayField(Currency[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(Currency value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();
    /**
     * For the nested Child3 field, set and lend are two separate ways to store a value. Reading
     * has three forms: get returns the value, getChildFieldTo writes into a caller-supplied dst,
     * and take returns it. Each of get, getTo and take also has an OrThrow form, and get and take
     * each have a fallback overload.
     */
    void setChildField(Child3 value);
    void lendChildField(Child3 value);
    Child3 getChildField();
    void getChildFieldTo(Child3 dst);
    Child3 takeChildField();
    Child3 getChildFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(Child3 dst);
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child3 takeChildFieldOrThrow();
    Child3 getChildField(Child3 defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child3 takeChildField(Child3 defaultValue);
    boolean hasChildField();
    void clearChildField();
    /**
     * The Child3 array mirrors the single field, offering set and lend variants for a whole array,
     * an iterator and a single element, plus a take that returns the whole array.
     */
    void setChildArrayField(Child3[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> in);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(Child3 value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(Child3 value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();
    /**
     * This method overloads lendChildArrayField(Child3). A Child3[] is not a subtype of Child3, so
     * a bare lendChildArrayField(null) is ambiguous and will not compile; the caller must write a
     * cast such as (Child3[]) null.
     */
    void lendChildArrayField(Child3[] values);
    Child3[] getChildArrayField();
    Child3[] getChildArrayFieldEmptyIfNull();
    /**
     * takeChildArrayField has no fallback or OrThrow form, unlike the single-valued
     * takeChildField.
     */
    Child3[] takeChildArrayField();
    void clearChildArrayField();
}
