/*
 * Declares the accessor contract for a record of typed fields: scalar enums, primitives, Date,
 * Currency, String, a nested Child3, and arrays of each. Each scalar field is reached through a
 * family of methods sharing one name stem: set, a plain get, an OrThrow get, a get taking a
 * default, clear and has. Array fields have no has method. Instead they add bulk setters, a
 * single-element add, an iterator and an EmptyIfNull getter. Implementations must also meet
 * IRogValidatable, since the interface extends it.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild2WithFieldRefs extends IRogValidatable {

    /**
     * The Enumeration family sets the shape repeated for each scalar field below. The plain
     * getter, the OrThrow getter and the overload taking a defaultValue all return the field's
     * type, so a caller chooses among them by how it wants an absent value handled, and can call
     * hasEnumField first to decide.
     */
    void setEnumField(Enumeration value);
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    /**
     * The fallback parameter has the field's own type, so a caller can pass null here and get a
     * null result rather than an exception.
     */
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
     * Getters for primitive fields such as this one return a bare boolean, which cannot be null.
     * So the plain getter must yield some value even when nothing is stored, and hasBooleanField
     * is the way to tell an unset field from a stored false without catching an exception.
     */
    void setBooleanField(boolean value);
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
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
    /**
     * As with the other primitives, getIntField(0) cannot distinguish a stored 0 from the fallback
     * 0. Check hasIntField when that difference matters.
     */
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
     * The Date field has two views: a Date object and a long timestamp. Both views share one clear
     * and one has method, so clearing through either view affects the other.
     */
    void setDateField(Date value);
    Date getDateField();
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);
    @JsonIgnore
    long getDateFieldAsTimestamp();
    Date getDateFieldOrThrow();
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date defaultValue);
    /**
     * The timestamp getters return a primitive long, so unlike getDateField they cannot return
     * null. This overload and the OrThrow form are the two timestamp getters that take or enforce
     * an explicit choice for that case.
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
     * Enum array fields expose three read shapes: a raw array, an XIterator and an XIndexedList.
     * The raw array and EmptyIfNull getters are the only forms here that Jackson sees.
     */
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * List views appear only on the enum array families. The setter accepts any java.util.List,
     * while the getter returns an XIndexedList.
     */
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> values);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    void setIntEnumArrayField(IntEnumeration[] values);
    IntEnumeration[] getIntEnumArrayField();
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> values);
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);
    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> values);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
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
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> values);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    @Deprecated
    void clearCharEnumArrayField();
    void setStringEnumArrayField(StringEnumeration[] values);
    StringEnumeration[] getStringEnumArrayField();
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> values);
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);
    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> values);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    void clearStringEnumArrayField();
    /**
     * Primitive array families replace the list view with an iterator typed to the element, such
     * as XBooleanIterator. Their From setter takes that same iterator type, so values pass in and
     * out without boxing into generic iterators.
     */
    void setBooleanArrayField(boolean[] values);
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @JsonIgnore
    void addBooleanArrayField(boolean value);
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
    void setByteArrayField(byte[] values);
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @JsonIgnore
    void addByteArrayField(byte value);
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
    void setCharArrayField(char[] values);
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @JsonIgnore
    void addCharArrayField(char value);
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
    void setShortArrayField(short[] values);
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @JsonIgnore
    void addShortArrayField(short value);
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
    void setIntArrayField(int[] values);
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @JsonIgnore
    void addIntArrayField(int value);
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
    void setLongArrayField(long[] values);
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    @JsonIgnore
    void addLongArrayField(long value);
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
    void setFloatArrayField(float[] values);
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @JsonIgnore
    void addFloatArrayField(float value);
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
    void setDoubleArrayField(double[] values);
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @JsonIgnore
    void addDoubleArrayField(double value);
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
    void setStringField(String value);
    String getStringField();
    @JsonIgnore
    void lendStringField(XString value);
    /**
     * Overload resolution matters here. An int argument such as 42 widens to long and selects this
     * method, because an int can never convert to XString.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);
    /**
     * The type parameter T is fixed by the factory argument, so the caller gets back its own
     * XString subtype without a cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    void setStringFieldFrom(XString value);
    @JsonIgnore
    void getStringFieldTo(XString target);
    /**
     * Unlike the To variants, which fill a caller-supplied target or a factory-built instance, the
     * Unsafe variants return an XString picked by the implementation. Callers therefore do not
     * control which object they receive.
     */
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
     * The String array has no list view. Its bulk setter takes any XIterator of String.
     */
    void setStringArrayField(String[] values);
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @JsonIgnore
    void addStringArrayField(String value);
    /**
     * Read and write iterator types differ. setStringArrayFieldFrom accepts a generic XIterator,
     * but this getter returns XStringIterator. The Date array below follows the same pattern,
     * while the Currency array uses XIterator in both directions.
     */
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
    void setDateArrayField(Date[] values);
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);
    @JsonIgnore
    void addDateArrayField(Date value);
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
    void setCurrencyArrayField(Currency[] values);
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);
    @JsonIgnore
    void addCurrencyArrayField(Currency value);
    @JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();
    /**
     * Child3 values come in through set or lend, and go out through get, getTo (into a caller
     * target) or take. The get, getTo and take paths each have an OrThrow form, and get and take
     * each also have an overload with a default.
     */
    void setChildField(Child3 value);
    void lendChildField(Child3 value);
    Child3 getChildField();
    void getChildFieldTo(Child3 target);
    Child3 takeChildField();
    Child3 getChildFieldOrThrow();
    /**
     * Jackson would already pass over this method, because it takes an argument. The annotation
     * states that intent on the method explicitly.
     */
    @JsonIgnore
    void getChildFieldToOrThrow(Child3 target);
    @JsonIgnore
    Child3 takeChildFieldOrThrow();
    Child3 getChildField(Child3 defaultValue);
    @JsonIgnore
    Child3 takeChildField(Child3 defaultValue);
    /**
     * Unlike the array families, the Child3 field keeps a has method, matching the other scalar
     * fields.
     */
    boolean hasChildField();
    void clearChildField();
    /**
     * Child arrays can be filled five ways: set from an array or an iterator, lend from an array
     * or an iterator, or built up one element at a time by add or lend.
     */
    void setChildArrayField(Child3[] values);
    @JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> values);
    /**
     * Of the two iterator-based bulk writes, only this one and setChildArrayFieldFrom take an
     * XIterator of Child3. Both are hidden from Jackson, so JSON input reaches the array only
     * through setChildArrayField.
     */
    @JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> values);
    @JsonIgnore
    void addChildArrayField(Child3 value);
    @JsonIgnore
    void lendChildArrayField(Child3 value);
    @JsonIgnore
    com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator();
    void lendChildArrayField(Child3[] values);
    Child3[] getChildArrayField();
    Child3[] getChildArrayFieldEmptyIfNull();
    /**
     * takeChildArrayField and getChildArrayField return the same array type. Pick between them by
     * whether the array should stay with the record afterwards.
     */
    Child3[] takeChildArrayField();
    void clearChildArrayField();

}
