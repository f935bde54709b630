/*
 * Declares the accessor contract for a validatable record (it extends IRogValidatable) that has
 * scalar, enum, date, currency, string and array fields, each reached through a fixed family of
 * methods. A scalar field gets a plain getter, a getter with a fallback argument, an OrThrow
 * getter, a setter, a has check and a clear. An array field gets whole-array and EmptyIfNull
 * getters, whole-array and from-iterator setters, a single-element add, an iterator and a clear.
 * Jackson's @JsonIgnore marks many of the extra accessors, such as the iterator, list, timestamp
 * and XString views, so Jackson does not treat them as JSON properties.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
 * Marks the interface with the generator annotation; its attributes describe the generation run,
 * and no method declared below refers to them.
 */
@AdmGenerated
(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:39 PM",
    buildInfo="${build.version.string}"
)
public interface IChild3 extends IRogValidatable {

    // Opens the six-member pattern that every scalar field below repeats: plain getter, getter
    // with a fallback argument, OrThrow getter, setter, has check and clear.
    Enumeration getEnumField();

    // The argument is the caller's fallback, matching the tsIfNull overload documented for the
    // date timestamp further down.
    Enumeration getEnumField(Enumeration defaultValue);

    Enumeration getEnumFieldOrThrow();

    void setEnumField(Enumeration value);

    boolean hasEnumField();

    void clearEnumField();

    // Uses the same six-member pattern with IntEnumeration as the value type.
    IntEnumeration getIntEnumField();

    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    IntEnumeration getIntEnumFieldOrThrow();

    void setIntEnumField(IntEnumeration value);

    boolean hasIntEnumField();

    void clearIntEnumField();

    // Because all six char-enum members carry @Deprecated, the Java compiler warns at every call
    // site that uses them, while their shape stays the same as the other enum fields.
    @Deprecated
    CharEnumeration getCharEnumField();

    @Deprecated
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated
    void setCharEnumField(CharEnumeration value);

    @Deprecated
    boolean hasCharEnumField();

    @Deprecated
    void clearCharEnumField();

    // Uses the same six-member pattern with StringEnumeration as the value type.
    StringEnumeration getStringEnumField();

    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    StringEnumeration getStringEnumFieldOrThrow();

    void setStringEnumField(StringEnumeration value);

    boolean hasStringEnumField();

    void clearStringEnumField();

    // A primitive boolean getter cannot return null, so only hasBooleanField tells an unset field
    // apart from one set to false; the same holds for every primitive field through double.
    boolean getBooleanField();

    boolean getBooleanField(boolean defaultValue);

    boolean getBooleanFieldOrThrow();

    void setBooleanField(boolean value);

    boolean hasBooleanField();

    void clearBooleanField();

    byte getByteField();

    byte getByteField(byte defaultValue);

    byte getByteFieldOrThrow();

    void setByteField(byte value);

    boolean hasByteField();

    void clearByteField();

    // This is a plain char field, separate from the deprecated CharEnumeration field, and its
    // members are not deprecated.
    char getCharField();

    char getCharField(char defaultValue);

    char getCharFieldOrThrow();

    void setCharField(char value);

    boolean hasCharField();

    void clearCharField();

    short getShortField();

    short getShortField(short defaultValue);

    short getShortFieldOrThrow();

    void setShortField(short value);

    boolean hasShortField();

    void clearShortField();

    int getIntField();

    int getIntField(int defaultValue);

    int getIntFieldOrThrow();

    void setIntField(int value);

    boolean hasIntField();

    void clearIntField();

    long getLongField();

    long getLongField(long defaultValue);

    long getLongFieldOrThrow();

    void setLongField(long value);

    boolean hasLongField();

    void clearLongField();

    // As with the integer types, a return of 0.0f is ambiguous between set and unset until
    // hasFloatField is checked.
    float getFloatField();

    float getFloatField(float defaultValue);

    float getFloatFieldOrThrow();

    void setFloatField(float value);

    boolean hasFloatField();

    void clearFloatField();

    double getDoubleField();

    double getDoubleField(double defaultValue);

    double getDoubleFieldOrThrow();

    void setDoubleField(double value);

    boolean hasDoubleField();

    void clearDoubleField();

    // The date has two views: these four accessors use java.util.Date, and the annotated ones
    // below use long milliseconds. For example, a timestamp of 1500 matches new Date(1500), whose
    // getTime() returns 1500.
    Date getDateField();

    Date getDateField(Date defaultValue);

    Date getDateFieldOrThrow();

    void setDateField(Date value);

    /**
     * <p>Get the field value as a milliseconds since epoch timestamp</p>
     *
     * @return the value of the field as a timestamp in milliseconds since epoch
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * <p>Get the field as a milliseconds since epoch timestamp</p>
     *
     * @param tsIfNull the millis since epoch to return if the field is not set
     *
     * @return the value of the field as a timestamp in milliseconds since epoch
     */
    long getDateFieldAsTimestamp(long tsIfNull);

    /**
     * <p>Get the field as a milliseconds since epoch timestamp</p>
     *
     * @return the value of the field as a timestamp in milliseconds since epoch
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * <p>Sets this field from a milliseconds-since-epoch timestamp.</p>
     *
     * @param ts the number of milliseconds since epoch
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long ts);

    // The date field has a single clear and a single has method, which serve both the Date
    // accessors and the timestamp accessors above.
    void clearDateField();

    boolean hasDateField();

    // Values are java.util.Currency instances, not currency-code strings; a caller holding a code
    // converts it first with Currency.getInstance.
    Currency getCurrencyField();

    Currency getCurrencyField(Currency defaultValue);

    Currency getCurrencyFieldOrThrow();

    void setCurrencyField(Currency value);

    boolean hasCurrencyField();

    void clearCurrencyField();

    // Array fields have no has method. Each one offers a whole-array getter and setter, an
    // EmptyIfNull getter, a setter fed from an iterator, a one-element add, an iterator getter and
    // a clear.
    Enumeration[] getEnumArrayField();

    // Named as the variant of getEnumArrayField that returns an empty array rather than null, so a
    // caller can loop over it without a null check.
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    void setEnumArrayField(Enumeration[] value);

    // Fills the field from an XIterator, for callers that hold elements in a stream rather than in
    // an array.
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    // Takes a single element, unlike the setters above, which take the whole sequence at once.
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    // Only the four enum array fields have these List accessors; the primitive, String, Date and
    // Currency arrays lack them.
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    // Returns the library's XIndexedList type, whereas the setter above accepts any
    // java.util.List.
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    void setIntEnumArrayField(IntEnumeration[] value);

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    // Every member of the CharEnumeration array carries @Deprecated, matching the scalar
    // CharEnumeration field.
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] value);

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

    @Deprecated
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    @Deprecated
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    void clearCharEnumArrayField();

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    void setStringEnumArrayField(StringEnumeration[] value);

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    // Primitive arrays use per-type iterators such as XBooleanIterator instead of
    // XIterator<Boolean>, so the from-iterator setter and the iterator getter are typed on the
    // primitive.
    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void setBooleanArrayField(boolean[] value);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    void clearBooleanArrayField();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void setByteArrayField(byte[] value);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    @JsonIgnore
    void addByteArrayField(byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    void clearByteArrayField();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void setCharArrayField(char[] value);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    @JsonIgnore
    void addCharArrayField(char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    void clearCharArrayField();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void setShortArrayField(short[] value);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    @JsonIgnore
    void addShortArrayField(short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    void clearShortArrayField();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void setIntArrayField(int[] value);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    @JsonIgnore
    void addIntArrayField(int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    void clearIntArrayField();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void setLongArrayField(long[] value);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    @JsonIgnore
    void addLongArrayField(long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    void clearLongArrayField();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void setFloatArrayField(float[] value);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    @JsonIgnore
    void addFloatArrayField(float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    void clearFloatArrayField();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void setDoubleArrayField(double[] value);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    @JsonIgnore
    void addDoubleArrayField(double value);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    void clearDoubleArrayField();

    // The string field can be read four ways, each with plain, fallback and OrThrow forms: as a
    // String, as an XString returned directly (the Unsafe methods), copied into a caller's XString
    // (To), or built through an XString.Factory.
    String getStringField();

    String getStringField(String defaultValue);

    String getStringFieldOrThrow();

    @JsonIgnore
    void setStringFieldFrom(XString str);

    // Takes an XString just as setStringFieldFrom does, but it is a separate entry point; what
    // each one does with the passed object is left to the implementation.
    @JsonIgnore
    void lendStringField(XString xString);

    @JsonIgnore
    XString getStringFieldUnsafe();

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    // Returns nothing: the result is written into the XString the caller passes.
    @JsonIgnore
    void getStringFieldTo(XString str);

    @JsonIgnore
    void getStringFieldTo(XString str, XString defaultValue);

    @JsonIgnore
    void getStringFieldToOrThrow(XString str);

    // The type parameter lets the caller's factory decide the concrete XString subtype, and the
    // method returns that same type T.
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> strFactory);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> strFactory, T defaultValue);

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> strFactory);


    // Overloads setStringFieldFrom with a long handle. Java overload resolution sends any long
    // argument here, and an int argument also lands here by widening, since it cannot match the
    // XString overload.
    @JsonIgnore
    void setStringFieldFrom(long vmHandle);

    void setStringField(String value);

    boolean hasStringField();

    void clearStringField();

    // The setter fed from an iterator takes XIterator<String>, while the iterator getter returns
    // the library's XStringIterator; the two types differ.
    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void setStringArrayField(String[] value);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    @JsonIgnore
    void addStringArrayField(String value);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    void clearStringArrayField();

    // The same asymmetry applies here: input is an XIterator<Date>, and output is an
    // XDateIterator.
    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void setDateArrayField(Date[] value);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iterator);

    @JsonIgnore
    void addDateArrayField(Date value);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    void clearDateArrayField();

    // Unlike the String and Date arrays, the Currency array uses XIterator<Currency> for both its
    // setter fed from an iterator and its iterator getter.
    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void setCurrencyArrayField(Currency[] value);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    void clearCurrencyArrayField();


}
