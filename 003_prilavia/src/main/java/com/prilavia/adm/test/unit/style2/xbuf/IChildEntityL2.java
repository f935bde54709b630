/*
 * Declares the accessor contract for a nested entity with the same value fields as IChildEntity:
 * enum, the eight primitives, Date, Currency and String scalars, an array of each, and a Child2
 * field. It lacks IChildEntity's two key fields and its ChildEntityL2-typed field. It extends only
 * IRogNode, not the container-node or map and queue element interfaces. Each field follows the
 * method family its kind dictates, and @JsonIgnore keeps the alternative accessors out of Jackson
 * property binding.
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
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityL2 extends IRogNode {
    /**
     * Scalar reads come in three forms: plain, OrThrow, and with a caller fallback whose type is
     * the field's own. For this Enumeration field a null fallback can be passed; for the primitive
     * fields below it cannot.
     */
    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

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

    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    /**
     * getDateFieldAsTimestamp and its OrThrow form return long, so unlike the Date getters they
     * can never yield null. The fallback overload takes the timestamp to return instead.
     */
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
     * The enum array is the only array field here readable as an XIndexedList and writable from
     * any java.util.List. It also has the array, iterator and single-add forms the other arrays
     * share.
     */
    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * The boolean through double arrays each pair a primitive array with an iterator of the
     * matching primitive kind, so no boxed element type appears in their signatures.
     */
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    @JsonIgnore
    void addBooleanArrayField(boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    boolean[] getBooleanArrayField();

    boolean[] getBooleanArrayFieldEmptyIfNull();

    void clearBooleanArrayField();

    void setByteArrayField(byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    @JsonIgnore
    void addByteArrayField(byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    byte[] getByteArrayField();

    byte[] getByteArrayFieldEmptyIfNull();

    void clearByteArrayField();

    void setCharArrayField(char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    @JsonIgnore
    void addCharArrayField(char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    char[] getCharArrayField();

    char[] getCharArrayFieldEmptyIfNull();

    void clearCharArrayField();

    void setShortArrayField(short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    @JsonIgnore
    void addShortArrayField(short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    short[] getShortArrayField();

    short[] getShortArrayFieldEmptyIfNull();

    void clearShortArrayField();

    void setIntArrayField(int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    @JsonIgnore
    void addIntArrayField(int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    int[] getIntArrayField();

    int[] getIntArrayFieldEmptyIfNull();

    void clearIntArrayField();

    void setLongArrayField(long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    @JsonIgnore
    void addLongArrayField(long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    long[] getLongArrayField();

    long[] getLongArrayFieldEmptyIfNull();

    void clearLongArrayField();

    void setFloatArrayField(float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    @JsonIgnore
    void addFloatArrayField(float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    float[] getFloatArrayField();

    float[] getFloatArrayFieldEmptyIfNull();

    void clearFloatArrayField();

    void setDoubleArrayField(double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    @JsonIgnore
    void addDoubleArrayField(double value);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    double[] getDoubleArrayField();

    double[] getDoubleArrayFieldEmptyIfNull();

    void clearDoubleArrayField();

    /**
     * Writes to the String field come in four shapes: a String, a lent XString, an XString through
     * setStringFieldFrom, or a long handle through its other overload. Java picks between the last
     * two by the argument's static type.
     */
    void setStringField(String value);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString value);

    @JsonIgnore
    void setStringFieldFrom(long handle);

    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    @JsonIgnore
    void getStringFieldTo(XString target);

    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Every read form has an OrThrow twin and a fallback twin. In the fallback forms the default
     * matches the result type, so the factory-based getter takes a default of T.
     */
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
     * Iterator input here is the generic XIterator<String>, while iterator output is
     * XStringIterator, so a caller cannot pass the getter's result type where the setter's
     * parameter type is declared without it being an XIterator<String>.
     */
    void setStringArrayField(String[] values);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    @JsonIgnore
    void addStringArrayField(String value);

    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    String[] getStringArrayField();

    String[] getStringArrayFieldEmptyIfNull();

    void clearStringArrayField();

    void setDateArrayField(Date[] values);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iterator);

    @JsonIgnore
    void addDateArrayField(Date value);

    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    Date[] getDateArrayField();

    Date[] getDateArrayFieldEmptyIfNull();

    void clearDateArrayField();

    void setCurrencyArrayField(Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    Currency[] getCurrencyArrayField();

    Currency[] getCurrencyArrayFieldEmptyIfNull();

    void clearCurrencyArrayField();

    /**
     * Child2 is the only nested-object field here. Besides set and get, it can be lent in, read
     * into a caller's Child2 through getChildFieldTo, or taken through takeChildField. get, getTo
     * and take each have an OrThrow form, and get and take also have fallback forms.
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
}
