/*
 * Declares the accessor contract for an entity with one field per value kind: enum, the eight Java
 * primitives, Date, Currency and String, an array of each, a ChildEntityL2 field, a Child2 field,
 * and a long and a String key field. Each field is reached through a fixed family of methods whose
 * shape depends on its kind, so code written for one field carries over to the rest. The type also
 * extends IRogContainerNode and the long-map, string-map and queue element interfaces. Methods
 * marked with Jackson's @JsonIgnore are kept out of JSON property binding.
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
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntity extends IRogContainerNode, IRogLongMapElement, IRogStringMapElement, IRogQueueElement {
    /**
     * From here through hasCurrencyField every field has at least set, a plain get, getXOrThrow,
     * get with a fallback of the field's own type, clear and has. The signatures alone do not fix
     * what the plain getter returns for an unset field, so a caller that must detect absence
     * checks has first or uses the fallback form.
     */
    void setEnumField(Enumeration value);

    Enumeration getEnumField();

    Enumeration getEnumFieldOrThrow();

    Enumeration getEnumField(Enumeration defaultValue);

    void clearEnumField();

    boolean hasEnumField();

    /**
     * getBooleanField returns a primitive, so its result cannot express absence. hasBooleanField
     * is the member that tells an unset field from one set to false, and the same holds for the
     * byte to double fields below.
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
     * Alone among the scalars, the Date field has a second view as a long timestamp, with its own
     * setter, getter, OrThrow getter and fallback getter beside the Date-typed ones.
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
     * The long key field has only set, get, clear and has, with no OrThrow or fallback getter. Its
     * getter returns a primitive long, so hasXRogLongKeyField is how a caller learns whether the
     * field holds a value.
     */
    void setXRogLongKeyField(long value);

    long getXRogLongKeyField();

    void clearXRogLongKeyField();

    boolean hasXRogLongKeyField();

    /**
     * Each array field from here to clearCurrencyArrayField gets a whole-array set and get, an
     * EmptyIfNull getter, a setter fed from an iterator, an add for one element, an iterator
     * getter and clear. None of them declares a has method.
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

    /**
     * Only the enum array adds list access. The setter accepts any java.util.List, but the getter
     * returns XIndexedList, so the two types are not symmetric.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * The eight primitive arrays use an iterator type specific to their element kind, such as
     * XBooleanIterator, both in and out, instead of the generic XIterator the enum array uses.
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
     * The String field is read and written both as String and as XString: lend, setFrom taking an
     * XString or a long handle, a factory-based getTo, a target-filling getTo and getUnsafe. Each
     * getter form is repeated with OrThrow and with a fallback.
     */
    void setStringField(String value);

    String getStringField();

    @JsonIgnore
    void lendStringField(XString value);

    @JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * T is inferred from the factory's type argument, so a caller gets its own XString subtype
     * back without a cast.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * This returns void, so the value can only reach the caller through the XString target it
     * supplies.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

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
     * The String array's iterator setter takes XIterator<String>, but its getter returns
     * XStringIterator. The Date array follows the same split, while the Currency array uses
     * XIterator<Currency> both ways.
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
     * The ChildEntityL2 field has only the scalar-style family, with no lend, take or getTo forms,
     * unlike the Child2 field that follows.
     */
    void setChildEntityField(ChildEntityL2 value);

    ChildEntityL2 getChildEntityField();

    ChildEntityL2 getChildEntityFieldOrThrow();

    ChildEntityL2 getChildEntityField(ChildEntityL2 defaultValue);

    boolean hasChildEntityField();

    void clearChildEntityField();

    /**
     * The Child2 field adds lend, getChildFieldTo filling a caller-supplied Child2, and
     * takeChildField returning one. getTo also has an OrThrow variant, and take has both OrThrow
     * and fallback variants.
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
     * The String key field keeps the String field's XString forms (lend, setFrom by handle or
     * XString, getTo, getUnsafe). Like the long key field, it has no OrThrow or fallback getters.
     */
    void setXRogStrKeyField(String value);

    String getXRogStrKeyField();

    @JsonIgnore
    void lendXRogStrKeyField(XString value);

    @JsonIgnore
    void setXRogStrKeyFieldFrom(long handle);

    @JsonIgnore
    <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setXRogStrKeyFieldFrom(XString value);

    @JsonIgnore
    void getXRogStrKeyFieldTo(XString target);

    @JsonIgnore
    XString getXRogStrKeyFieldUnsafe();

    void clearXRogStrKeyField();

    boolean hasXRogStrKeyField();
}
