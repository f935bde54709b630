/*
 * Declares the accessor contract for a message node carrying one field of each supported kind:
 * four enum types, eight primitives, Date, Currency, two strings and a Child2 object, plus array
 * forms of all of them but the pooled string. Scalar fields share at least a six-method group of
 * set, get, getOrThrow, get with a default, clear and has. Array fields drop has and add
 * iterator-based replacement, single-element add and an iterator reader. The string and child
 * fields add XString, target-filling, lend and take variants, and copy and copyInto close the
 * contract, both tied to the concrete Message class.
 */
package com.prilavia.adm.test.unit.xbuf;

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
     * The three readers in each group differ here only in signature: a plain getter, an OrThrow
     * variant, and one taking a caller-supplied default of the field's type; what each yields when
     * the field is unset is decided by the implementing class.
     */
    void setEnumField(Enumeration value);

    Enumeration getEnumField();
    
    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    /**
     * IntEnumeration, CharEnumeration and StringEnumeration fields repeat the plain Enumeration
     * field's six-method shape; IntEnumeration values carry an int code in their val field, 1 for
     * Value1 and 2 for Value2.
     */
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
     * Primitive getters cannot return null, so a caller that must tell an unset field from a
     * stored false has only hasBooleanField, the OrThrow reader or the default-taking reader to go
     * on; the same holds for every primitive field below.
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
     * Date is the one scalar with a second view: long timestamp accessors sit beside the
     * Date-typed ones, and both sets are named for the same dateField.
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
     * Array fields have no has method; besides whole-array set and get they offer an EmptyIfNull
     * reader, replacement from an iterator, appending one element with add, and reading back
     * through an iterator.
     */
    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    @JsonIgnore
    void addEnumArrayField(Enumeration element);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Only the four enum array fields get this List setter and XIndexedList getter pair; the
     * primitive, string, date, currency and child arrays have no list view in this interface.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * This is the only reset method for an array field, because array fields expose no has method
     * to pair with it.
     */
    void clearEnumArrayField();

    void setIntEnumArrayField(IntEnumeration[] values);

    IntEnumeration[] getIntEnumArrayField();

    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration element);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    void clearIntEnumArrayField();

    void setCharEnumArrayField(CharEnumeration[] values);

    CharEnumeration[] getCharEnumArrayField();

    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration element);

    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    void clearCharEnumArrayField();

    void setStringEnumArrayField(StringEnumeration[] values);

    StringEnumeration[] getStringEnumArrayField();

    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration element);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    void clearStringEnumArrayField();

    /**
     * Primitive arrays take and return a primitive-specific iterator type, XBooleanIterator here,
     * rather than the generic XIterator used by the enum arrays.
     */
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    @JsonIgnore
    void addBooleanArrayField(boolean element);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    @JsonIgnore
    void addByteArrayField(byte element);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    @JsonIgnore
    void addCharArrayField(char element);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    @JsonIgnore
    void addShortArrayField(short element);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    @JsonIgnore
    void addIntArrayField(int element);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    @JsonIgnore
    void addLongArrayField(long element);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    @JsonIgnore
    void addFloatArrayField(float element);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    @JsonIgnore
    void addDoubleArrayField(double element);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * The string field can be written as java.lang.String, by lending an XString, or through
     * setFrom with an XString or a long. It can be read as a String, into a factory-made or
     * caller-held XString, or through getUnsafe, and each reader also comes in OrThrow and
     * fallback forms.
     */
    void setStringField(String value);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString value);
    
    @JsonIgnore
    void setStringFieldFrom(long reference);
    
    /**
     * The factory overload is generic in the XString subtype, so the caller picks the concrete
     * result type through XString.Factory<T>, whereas getStringFieldTo(XString) fills a target the
     * caller already holds and returns nothing.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);
    
    @JsonIgnore
    void getStringFieldTo(XString target);
    
    /**
     * getStringFieldUnsafe returns an XString directly instead of filling a caller's object, which
     * is the difference from the two getStringFieldTo forms.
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
    
    /**
     * The fallback shares the caller's type T, so the result type stays T whether the field's
     * value or the fallback is returned.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T fallback);
    
    @JsonIgnore
    void getStringFieldTo(XString target, XString fallback);

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    void clearStringField();

    boolean hasStringField();

    /**
     * The string array is filled from a plain XIterator<String> but read back through
     * XStringIterator, so the writing and reading iterator types differ.
     */
    void setStringArrayField(String[] values);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    @JsonIgnore
    void addStringArrayField(String element);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    /**
     * The pooled string field repeats the string field's full method set one for one; nothing in
     * these signatures tells the two apart, so any difference in how the value is held lives in
     * the implementing class.
     */
    void setPooledStringField(String value);

    String getPooledStringField();

    @JsonIgnore
    void lendPooledStringField(XString value);
    
    @JsonIgnore
    void setPooledStringFieldFrom(long reference);

    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);
    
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
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T fallback);
    
    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString fallback);

    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();

    boolean hasPooledStringField();

    /**
     * Date and currency arrays follow the common array pattern; dates read back through the
     * dedicated XDateIterator while currencies use the generic XIterator<Currency>.
     */
    void setDateArrayField(Date[] values);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iterator);

    @JsonIgnore
    void addDateArrayField(Date element);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

    @JsonIgnore
    void addCurrencyArrayField(Currency element);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * The Child2 field adds lend beside set and take beside get, plus getTo that targets a
     * caller-supplied Child2. get and take each also come in OrThrow and default-taking forms,
     * while getTo has only an OrThrow form. How lend and take differ from set and get in holding
     * the child is left to the implementing class.
     */
    void setChildField(Child2 value);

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
     * The child array mirrors the single child: set and lend each come in array, iterator and
     * single-element forms, with add as the single-element setter, and take returns the whole
     * array.
     */
    void setChildArrayField(Child2[] values);

    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> iterator);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> iterator);

    @JsonIgnore
    void addChildArrayField(Child2 element);

    @JsonIgnore
    void lendChildArrayField(Child2 element);

    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();

    void lendChildArrayField(Child2[] values);

    Child2[] getChildArrayField();

    Child2[] getChildArrayFieldEmptyIfNull();

    Child2[] takeChildArrayField();

    void clearChildArrayField();

    // Copy Methods

    Message copy();

    /**
     * copyInto takes the concrete Message rather than IMessage, matching copy's Message result, so
     * only that class can receive a copy through this interface.
     */
    void copyInto(Message destination);
}
