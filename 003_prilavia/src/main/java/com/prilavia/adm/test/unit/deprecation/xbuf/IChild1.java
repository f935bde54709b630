/*
 * Declares, as a Java interface with no method bodies, the accessor contract for one record type.
 * For each of a long run of fields it lists setters, getters and related forms, nearly all marked
 * @Deprecated, so code compiled against them gets a deprecation warning. Most scalar fields share
 * one shape: set, get, getOrThrow, get with a default, clear and has. Array fields instead add
 * bulk From setters, a single-element add, iterator views and an EmptyIfNull getter, and the
 * Child2 fields add lend and take forms. Jackson's @JsonIgnore hides the alternate forms, so a
 * JSON mapper sees each field as one property through its plain get and set pair.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * AdmGenerated records generator metadata as string attributes; nothing in this interface reads
 * them, so editing them does not change any signature below.
 */
@AdmGenerated(
        compatLevel    = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1 extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogQueueElement, com.prilavia.rog.IRogLongMapElement, com.prilavia.rog.IRogStringMapElement {
    /**
     * Each scalar group lists its six members in the same order: set, plain get, getOrThrow, get
     * with a caller-supplied default, clear and has. Enumeration is a reference type, so the
     * default overload also accepts null.
     */
    @Deprecated
    void setEnumField(Enumeration value);
    @Deprecated
    Enumeration getEnumField();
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
    /**
     * The CharEnumeration and StringEnumeration groups repeat the same six-member shape with their
     * own value types.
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
     * From here the scalar groups use primitive types. getBooleanField returns boolean, so it
     * cannot signal absence with null; hasBooleanField is the group's declared boolean query.
     */
    @Deprecated
    void setBooleanField(boolean value);
    @Deprecated
    boolean getBooleanField();
    @Deprecated
    boolean getBooleanFieldOrThrow();
    /**
     * With a primitive parameter, the caller must pass an actual boolean here and cannot pass
     * null.
     */
    @Deprecated
    boolean getBooleanField(boolean defaultValue);
    @Deprecated
    void clearBooleanField();
    @Deprecated
    boolean hasBooleanField();
    /**
     * Java applies no constant narrowing in method calls, so setByteField(5) does not compile. The
     * caller must write setByteField((byte) 5). The same rule applies to setShortField.
     */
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
    /**
     * setCharField(65) fails for the same reason; pass 'A' or (char) 65 instead.
     */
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
    /**
     * A call such as getLongField(0) resolves to this overload, because the int literal widens to
     * long. The only other getLongField overload takes no argument.
     */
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
    /**
     * A double literal does not convert to float in a method call, so getFloatField(1.5) does not
     * compile; write getFloatField(1.5f).
     */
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
    @Deprecated
    void setDateField(Date value);
    @Deprecated
    Date getDateField();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();
    @Deprecated
    Date getDateFieldOrThrow();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    /**
     * getDateField(null) resolves here, because this is the only one-argument getDateField. The
     * long-typed default lives under the separate AsTimestamp name.
     */
    @Deprecated
    Date getDateField(Date defaultValue);
    @Deprecated
    long getDateFieldAsTimestamp(long defaultValue);
    @Deprecated
    void clearDateField();
    @Deprecated
    boolean hasDateField();
    /**
     * Currency follows the six-member scalar shape with java.util.Currency as the value type.
     */
    @Deprecated
    void setCurrencyField(Currency value);
    @Deprecated
    Currency getCurrencyField();
    @Deprecated
    Currency getCurrencyFieldOrThrow();
    @Deprecated
    Currency getCurrencyField(Currency defaultValue);
    @Deprecated
    void clearCurrencyField();
    @Deprecated
    boolean hasCurrencyField();
    /**
     * Array groups use a different set of members: whole-array set and get, an EmptyIfNull getter,
     * a From setter taking an XIterator, a single-element add, an iterator view, List-based set
     * and get, and clear. No array group declares a has member.
     */
    @Deprecated
    void setEnumArrayField(Enumeration[] values);
    @Deprecated
    Enumeration[] getEnumArrayField();
    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The setter accepts any java.util.List, while the getter below returns
     * com.prilavia.lang.XIndexedList, so the read and write sides are typed differently. Both are
     * hidden from Jackson, which leaves only the array-typed enumArrayField property in JSON.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    @Deprecated
    void clearEnumArrayField();
    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration array groups repeat the enum-array
     * members with their own element types.
     */
    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] values);
    @Deprecated
    IntEnumeration[] getIntEnumArrayField();
    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(IntEnumeration  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(CharEnumeration  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(StringEnumeration  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    @Deprecated
    void clearStringEnumArrayField();
    /**
     * Primitive array groups drop the List forms. They replace XIterator<T> with one iterator type
     * per element kind, used both by the From setter and by the iterator view.
     */
    @Deprecated
    void setBooleanArrayField(boolean[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    @Deprecated
    boolean[] getBooleanArrayField();
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();
    @Deprecated
    void clearBooleanArrayField();
    /**
     * Jackson writes a byte[] property as a Base64 string by default, not as a JSON array of
     * numbers, so byteArrayField is serialised differently from the other primitive arrays here.
     */
    @Deprecated
    void setByteArrayField(byte[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    @Deprecated
    byte[] getByteArrayField();
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated
    void clearByteArrayField();
    /**
     * Jackson writes a char[] property as a single JSON string by default, not as an array of
     * one-character strings.
     */
    @Deprecated
    void setCharArrayField(char[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    @Deprecated
    char[] getCharArrayField();
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();
    @Deprecated
    void clearCharArrayField();
    /**
     * The short, int, long, float and double array groups follow the same primitive-array shape,
     * each with its own iterator type.
     */
    @Deprecated
    void setShortArrayField(short[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    /**
     * addLongArrayField(5) compiles, because the int literal widens to long. The matching calls on
     * the byte and short array groups need a cast.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    @Deprecated
    double[] getDoubleArrayField();
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();
    @Deprecated
    void clearDoubleArrayField();
    /**
     * Like the other scalar groups, this one has set, get, OrThrow, default, clear and has forms
     * on java.lang.String, and the XString forms sit alongside them.
     */
    @Deprecated
    void setStringField(String value);
    @Deprecated
    String getStringField();
    /**
     * The lend, From, To and Unsafe forms work on com.prilavia.lang.XString rather than
     * java.lang.String. All are hidden from Jackson, so the JSON property "stringField" maps only
     * to getStringField and setStringField.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);
    /**
     * The two setStringFieldFrom overloads differ only in parameter type, long versus XString. An
     * int argument such as setStringFieldFrom(42) widens to this long form.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long value);
    /**
     * T is bounded by XString and fixed by the caller's factory, so the result comes back already
     * typed as the caller's subtype, with no cast needed.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString  value);
    /**
     * Unlike the factory overload, this void form takes the target XString as an argument, so its
     * type is set by the caller and nothing is returned.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    @Deprecated
    String getStringFieldOrThrow();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Deprecated
    String getStringField(String defaultValue);
    /**
     * The factory and reuse share the type parameter T, so the reuse argument must match the
     * factory's subtype; passing another XString subtype fails to compile.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T reuse);
    /**
     * Both parameters here are plain XString, so the compiler enforces no type match between
     * target and reuse, unlike the generic overload above.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    @Deprecated
    void clearStringField();
    @Deprecated
    boolean hasStringField();
    /**
     * setStringArrayFieldFrom takes XIterator<String>, while the iterator view returns
     * XStringIterator, so the two sides are typed differently. The Date array group has the same
     * split with XDateIterator.
     */
    @Deprecated
    void setStringArrayField(String[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    @Deprecated
    String[] getStringArrayField();
    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();
    @Deprecated
    void clearStringArrayField();
    @Deprecated
    void setDateArrayField(Date[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(Date  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    @Deprecated
    Date[] getDateArrayField();
    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated
    void clearDateArrayField();
    /**
     * The Currency array group uses XIterator<Currency> for both the From setter and the iterator
     * view, and has no List forms.
     */
    @Deprecated
    void setCurrencyArrayField(Currency[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(Currency  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    @Deprecated
    Currency[] getCurrencyArrayField();
    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated
    void clearCurrencyArrayField();
    /**
     * The Child2-valued field adds lend, getTo and take forms beside set and get. Unlike the
     * scalar groups, it lists has before clear.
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
     * takeChildField has no parameters, but "take" is not a getter prefix, so Jackson's bean rules
     * do not turn it into a property.
     */
    @Deprecated
    Child2 takeChildField();
    @Deprecated
    Child2 getChildFieldOrThrow();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(Child2  target);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child2 takeChildFieldOrThrow();
    @Deprecated
    Child2 getChildField(Child2 defaultValue);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child2 takeChildField(Child2 defaultValue);
    @Deprecated
    boolean hasChildField();
    @Deprecated
    void clearChildField();
    /**
     * For the Child2 array, lend forms mirror each way of filling it: from an iterator, one
     * element at a time, or a whole array. takeChildArrayField returns the same Child2[] type as
     * the plain getter.
     */
    @Deprecated
    void setChildArrayField(Child2[] values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> values);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(Child2  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(Child2  value);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    /**
     * This overload is chosen for a Child2[] argument and the one above for a single Child2. A
     * bare null matches both, with neither more specific, so lendChildArrayField(null) does not
     * compile without a cast.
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
    /**
     * Only a getter is declared for this map-typed field, with no set, clear or has. Through this
     * interface, callers read the map object but cannot replace it.
     */
    @Deprecated
    ChildEntityLongMap getLongMapField();
    void setXRogLongKeyField(long value);
    long getXRogLongKeyField();
    void clearXRogLongKeyField();
    boolean hasXRogLongKeyField();
    /**
     * The string key repeats stringField's XString-based lend, From, To and Unsafe forms, each
     * hidden from Jackson. It has no OrThrow, default or reuse overloads.
     */
    void setXRogStrKeyField(String value);
    String getXRogStrKeyField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendXRogStrKeyField(com.prilavia.lang.XString value);
    /**
     * As with stringField, an int argument widens to this long overload, not the XString one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXRogStrKeyFieldFrom(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXRogStrKeyFieldFrom(com.prilavia.lang.XString  value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getXRogStrKeyFieldTo(com.prilavia.lang.XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();
    void clearXRogStrKeyField();
    /**
     * Apart from the XString forms, hasXRogStrKeyField and clearXRogStrKeyField close the group,
     * following the same order as the long key above.
     */
    boolean hasXRogStrKeyField();
}
