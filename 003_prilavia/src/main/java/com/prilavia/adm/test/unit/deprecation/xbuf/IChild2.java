/*
 * Declares the accessor contract for a message type carrying one field of each supported kind:
 * four enumeration flavours, primitives, a date, a currency, a string, arrays of each, and a
 * nested Child3 value and array. Scalar fields share a six-method shape of set, plain get, OrThrow
 * get, default-taking get, clear and has, while array fields trade has and the OrThrow forms for
 * EmptyIfNull, iterator and usually list forms. The interface holds no state; implementations
 * supply it. The iterator, list, timestamp and XString forms carry @JsonIgnore, so Jackson does
 * not detect them as extra JSON properties.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
     * The enumeration fields follow the scalar pattern: a value is written with set, read back
     * through three getter variants, and its presence is managed separately through clear and has.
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
     * For primitive fields the plain getter returns a primitive and cannot return null, so has is
     * the only way in this contract to tell an unset boolean from one set to false, and the same
     * holds for every numeric field below.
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
    /**
     * The date field has two parallel views, a Date object and a long timestamp, and each view has
     * its own plain, OrThrow and default-taking getters, so a caller can read or write without
     * building a Date.
     */
    void setDateField(Date value);
    Date getDateField();
    /**
     * Jackson would otherwise take this setter and its getter as a second property named
     * dateFieldAsTimestamp beside dateField.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);
    @JsonIgnore
    long getDateFieldAsTimestamp();
    Date getDateFieldOrThrow();
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date defaultValue);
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
     * Each object array field can be written whole as an array, from an XIterator, from a
     * java.util.List, or one element at a time with add, and read as an array, an EmptyIfNull
     * array, an XIterator or an XIndexedList; unlike the scalars, these fields have no has method.
     */
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> source);
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * final on an interface method parameter is not part of the signature and does not bind
     * implementations, which may reassign their own parameter freely.
     */
    @JsonIgnore
    void setEnumArrayFieldList(final List<Enumeration> sourceList);
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    void setIntEnumArrayField(IntEnumeration[] values);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> source);
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore
    void setIntEnumArrayFieldList(final List<IntEnumeration> sourceList);
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    void clearIntEnumArrayField();
    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> source);
    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(final List<CharEnumeration> sourceList);
    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    void clearCharEnumArrayField();
    void setStringEnumArrayField(StringEnumeration[] values);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> source);
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore
    void setStringEnumArrayFieldList(final List<StringEnumeration> sourceList);
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    /**
     * The primitive arrays use type-specific iterators from com.prilavia.lang rather than XIterator,
     * which lets iteration work without boxing each element.
     */
    void setBooleanArrayField(boolean[] values);
    /**
     * The primitive arrays have no List forms: they are written as an array, from a typed iterator
     * or by add, and read as an array, an EmptyIfNull array or a typed iterator.
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator source);
    @JsonIgnore
    void addBooleanArrayField(boolean value);
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    void setByteArrayField(byte[] values);
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator source);
    @JsonIgnore
    void addByteArrayField(byte value);
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    void setCharArrayField(char[] values);
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator source);
    @JsonIgnore
    void addCharArrayField(char value);
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    void setShortArrayField(short[] values);
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator source);
    @JsonIgnore
    void addShortArrayField(short value);
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    void setIntArrayField(int[] values);
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator source);
    @JsonIgnore
    void addIntArrayField(int value);
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    void setLongArrayField(long[] values);
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator source);
    @JsonIgnore
    void addLongArrayField(long value);
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    void setFloatArrayField(float[] values);
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator source);
    @JsonIgnore
    void addFloatArrayField(float value);
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    void setDoubleArrayField(double[] values);
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator source);
    @JsonIgnore
    void addDoubleArrayField(double value);
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    /**
     * The string field has two representations: java.lang.String through the plain accessors and
     * XString through the JsonIgnore'd forms.
     */
    void setStringField(String value);
    String getStringField();
    @JsonIgnore
    void lendStringField(XString value);
    /**
     * setStringFieldFrom is overloaded on long and XString, so an int argument widens to the long
     * overload, while null can only match the XString one.
     */
    @JsonIgnore
    void setStringFieldFrom(long handle);
    /**
     * T is inferred from the factory argument, so the call site gets the XString subtype it asked
     * for without a cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    void setStringFieldFrom(XString value);
    /**
     * Output-parameter form: the void return means the result is delivered into the XString the
     * caller passes in rather than returned as a new object.
     */
    @JsonIgnore
    void getStringFieldTo(XString value);
    /**
     * Unlike the To forms, this returns an XString directly and needs neither a caller buffer nor
     * a factory.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    void getStringFieldToOrThrow(XString value);
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    /**
     * The buffer overload takes its default as a plain XString, whereas the factory overload above
     * requires a default of the factory's own type T.
     */
    @JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);
    void clearStringField();
    boolean hasStringField();
    /**
     * Reading and writing use different iterator types here: the array is filled from a plain
     * XIterator<String> but read back through XStringIterator, and there are no List forms.
     */
    void setStringArrayField(String[] values);
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> source);
    @JsonIgnore
    void addStringArrayField(String value);
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    /**
     * Date array elements are written from XIterator<Date> and read through the dedicated
     * XDateIterator; unlike the date scalar, the array has no timestamp form.
     */
    void setDateArrayField(Date[] values);
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> source);
    @JsonIgnore
    void addDateArrayField(Date value);
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    /**
     * The currency array uses the generic XIterator in both directions and, like the primitive
     * arrays, has no List forms.
     */
    void setCurrencyArrayField(Currency[] values);
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> source);
    @JsonIgnore
    void addCurrencyArrayField(Currency value);
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();
    /**
     * The nested Child3 field adds lend and take variants beside set and get; getChildFieldTo
     * returns void, so its result is delivered into the Child3 passed in, and take comes in plain,
     * OrThrow and default-taking versions.
     */
    void setChildField(Child3 value);
    void lendChildField(Child3 value);
    Child3 getChildField();
    void getChildFieldTo(Child3 value);
    Child3 takeChildField();
    Child3 getChildFieldOrThrow();
    @JsonIgnore
    void getChildFieldToOrThrow(Child3 value);
    @JsonIgnore
    Child3 takeChildFieldOrThrow();
    Child3 getChildField(Child3 defaultValue);
    @JsonIgnore
    Child3 takeChildField(Child3 defaultValue);
    boolean hasChildField();
    void clearChildField();
    /**
     * The Child3 array offers a lend counterpart for each write path: whole array, iterator and
     * single element.
     */
    void setChildArrayField(Child3[] values);
    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> source);
    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> source);
    @JsonIgnore
    void addChildArrayField(Child3 value);
    @JsonIgnore
    void lendChildArrayField(Child3 value);
    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();
    /**
     * lendChildArrayField is overloaded on Child3 and Child3[], and neither type is a subtype of
     * the other, so a bare null argument does not compile and needs a cast to choose an overload.
     */
    void lendChildArrayField(Child3[] values);
    Child3[] getChildArrayField();
    Child3[] getChildArrayFieldEmptyIfNull();
    /**
     * Array reads come in plain, EmptyIfNull and take forms here; as with the other arrays, no
     * OrThrow or default-taking overloads are declared.
     */
    Child3[] takeChildArrayField();
    void clearChildArrayField();
}
