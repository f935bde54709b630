/*
 * Declares the accessor contract for an object that holds one field of each enum kind, each
 * primitive, Date, Currency, String and nested Child3 type, plus an array form of each. Every
 * scalar field has set, a plain get, an OrThrow get, a get taking a default, clear and has. Array
 * fields have no has method. Instead they add an EmptyIfNull getter, an iterator getter, a bulk
 * set from an iterator and a single-element add. Members marked @JsonIgnore are alternate views of
 * a field that Jackson leaves out of property detection, and the whole char-enum family is
 * @Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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

/**
 * Apart from generator metadata, extending IRogValidatable means every implementation must also
 * supply that interface's members on top of the accessors below.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        buildInfo = "${build.version.string}",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM"
)
public interface IChild2 extends IRogValidatable {
    /**
     * Each enum field has the same six members. The plain getter returns a reference, so an
     * implementation can report an unset field as null, while hasEnumField reports presence as a
     * boolean without reading the value.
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
     * From here to doubleField the getters return primitives, which cannot be null. An unset field
     * therefore cannot be told apart from a stored zero or false by the plain getter. For example,
     * getIntField() returning 0 says nothing about whether setIntField(0) was called, so presence
     * has to come from the matching has method.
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

    /**
     * The default-taking overload is distinguished from getIntField() only by its parameter, so
     * getIntField(-1) and getIntField() resolve to different members at compile time.
     */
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

    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    Date getDateField(Date defaultValue);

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
     * Array fields declare no has method, so presence is read from the array returned by
     * getEnumArrayField itself. getEnumArrayFieldEmptyIfNull is the variant named for callers that
     * want to skip the null check.
     */
    void setEnumArrayField(Enumeration[] value);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Only the four enum array fields offer a List setter and an XIndexedList getter. The
     * primitive, String, Date, Currency and Child3 arrays stop at arrays and iterators.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> value);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] value);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> value);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> value);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    /**
     * The deprecated array group keeps the full enum-array shape, List view included, so an
     * implementation must still provide all nine members.
     */
    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] value);

    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> value);

    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> value);

    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] value);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> value);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> value);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive array fields take and return primitive arrays and use a matching primitive
     * iterator type, here XBooleanIterator, for both bulk set and read, so no boxed element type
     * appears in these signatures. addBooleanArrayField takes one element per call.
     */
    void setBooleanArrayField(boolean[] value);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator value);

    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] value);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator value);

    @JsonIgnore
    void addByteArrayField(byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] value);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator value);

    @JsonIgnore
    void addCharArrayField(char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] value);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator value);

    @JsonIgnore
    void addShortArrayField(short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] value);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator value);

    @JsonIgnore
    void addIntArrayField(int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] value);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator value);

    @JsonIgnore
    void addLongArrayField(long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] value);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator value);

    @JsonIgnore
    void addFloatArrayField(float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] value);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator value);

    @JsonIgnore
    void addDoubleArrayField(double value);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * stringField can be written from a String, an XString (by set or lend) or a long. It can be
     * read as a String, into a caller-supplied XString, into a new instance built by a factory, or
     * as an XString through the Unsafe getter. Each of these four read forms repeats in OrThrow
     * and default-taking variants.
     */
    void setStringField(String value);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString value);

    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * The caller picks the XString subtype through the factory. The return type T is fixed by the
     * factory's type argument, so the call site needs no cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    @JsonIgnore
    void getStringFieldTo(XString Value);

    /**
     * Unlike getStringFieldTo, which fills an XString the caller owns, this returns an XString
     * itself.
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

    @JsonIgnore
    void getStringFieldTo(XString Value, XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * Bulk set takes a generic XIterator<String>, while the iterator getter returns the dedicated
     * XStringIterator type. dateArrayField below follows the same split with XDateIterator,
     * whereas currencyArrayField uses XIterator<Currency> for both.
     */
    void setStringArrayField(String[] value);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> value);

    @JsonIgnore
    void addStringArrayField(String value);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setDateArrayField(Date[] value);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> value);

    @JsonIgnore
    void addDateArrayField(Date value);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(Currency[] value);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> value);

    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * childField is the only nested-object scalar. Besides set and get, it can be lent a Child3,
     * copied into a caller's Child3, or taken. get and take each have OrThrow and default-taking
     * forms, while getChildFieldTo has only an OrThrow form.
     */
    void setChildField(Child3 value);

    /**
     * <p>Lends a <code>Child3</code> to
     * the <code>childField</code>.</p>
     *
     * @param value lendable child field
     */
    void lendChildField(Child3 value);

    Child3 getChildField();

    /**
     * <p>Copies the value of this <code>childField</code>
     * to the provided target <code>Child3</code></p>
     *
     * @param value target child field instance
     */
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
     * The array form mirrors the scalar split between set and lend. It has setChildArrayField,
     * setChildArrayFieldFrom and addChildArrayField, each paired with a lend counterpart for a
     * whole array, an iterator and a single element. Child3 arrays have no List view.
     */
    void setChildArrayField(Child3[] value);

    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child3> value);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child3> value);

    @JsonIgnore
    void addChildArrayField(Child3 value);

    @JsonIgnore
    void lendChildArrayField(Child3 value);

    @JsonIgnore
    XIterator<Child3> getChildArrayFieldIterator();

    void lendChildArrayField(Child3[] value);

    Child3[] getChildArrayField();

    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * This returns the whole Child3[] rather than one element. It is the only take method for the
     * array field and has no OrThrow or default form.
     */
    Child3[] takeChildArrayField();

    void clearChildArrayField();

}
