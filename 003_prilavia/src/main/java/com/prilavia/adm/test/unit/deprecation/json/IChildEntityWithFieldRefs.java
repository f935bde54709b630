/*
 * Declares the accessor contract for a node extending com.prilavia.rog.IRogNode, with one scalar
 * property and one array property for each of Enumeration, the eight Java primitives, Date,
 * Currency and String. Each scalar gets a setter, a plain getter, an OrThrow getter, a getter
 * taking a caller-supplied fallback, a clear method and a has method, so whether the field is set
 * is asked for separately from its value. Each array can be read and written whole, fed from an
 * iterator, grown one element at a time, iterated and cleared. Other views of the same data
 * (timestamps, iterators, XString forms, lists) are marked JsonIgnore so Jackson does not bind
 * them as extra properties.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
Standard ROG node interface for IChildEntityWithFieldRefs
 */

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IChildEntityWithFieldRefs extends com.prilavia.rog.IRogNode {


    //################################### Various Field Types

    void setEnumField(Enumeration value);
    /**
     * Three read paths sit beside hasEnumField: the plain getter, the OrThrow getter, and an
     * overload where the caller picks the value returned through defaultValue.
     */
    Enumeration getEnumField();
    Enumeration getEnumFieldOrThrow();
    Enumeration getEnumField(Enumeration defaultValue);
    void clearEnumField();
    boolean hasEnumField();
  
    void setBooleanField(boolean value);
    /**
     * The return type is the primitive boolean, so no null can mark an unset field;
     * hasBooleanField and clearBooleanField carry that instead, and the same holds for every
     * primitive scalar below.
     */
    boolean getBooleanField();
    boolean getBooleanFieldOrThrow();
    boolean getBooleanField(boolean defaultValue);
    void clearBooleanField();
    boolean hasBooleanField();
  
    /**
     * All six accessors of the scalar byte field are marked Deprecated, so the compiler flags any
     * use of them, while the byte array field further down carries no such mark.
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
    /**
     * The timestamp setter and getter give a long form of the Date field and are JsonIgnore, so
     * Jackson binds the field through setDateField and getDateField rather than also exposing a
     * dateFieldAsTimestamp property.
     */
    @JsonIgnore void setDateFieldAsTimestamp(long timestamp);
    @JsonIgnore long getDateFieldAsTimestamp();
    Date getDateFieldOrThrow();
    @JsonIgnore long getDateFieldAsTimestampOrThrow();
    Date getDateField(Date defaultValue);
    /**
     * This fallback overload needs no JsonIgnore, because Jackson never treats a method with a
     * parameter as a property getter.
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

    //################################### Various Array Field Types

    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * The enum array can be replaced from an XIterator, grown with addEnumArrayField, or set from
     * a java.util.List; it is the only array field in this interface that also has a List setter
     * and an XIndexedList getter.
     */
    @JsonIgnore void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @JsonIgnore void addEnumArrayField(Enumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore void setEnumArrayFieldList(List<Enumeration> values);
    @JsonIgnore com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
  
    void setBooleanArrayField(boolean[] values);
    /**
     * Each primitive array uses an iterator type matched to its element type both for setFrom and
     * for the iterator getter, while the enum, String, Date and Currency arrays take a generic
     * XIterator as input.
     */
    @JsonIgnore void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
    @JsonIgnore void addBooleanArrayField(boolean value);
    @JsonIgnore com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    boolean[] getBooleanArrayField();
    boolean[] getBooleanArrayFieldEmptyIfNull();
    void clearBooleanArrayField();
  
    void setByteArrayField(byte[] values);
    @JsonIgnore void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
    @JsonIgnore void addByteArrayField(byte value);
    @JsonIgnore com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    byte[] getByteArrayField();
    byte[] getByteArrayFieldEmptyIfNull();
    void clearByteArrayField();
  
    void setCharArrayField(char[] values);
    @JsonIgnore void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
    @JsonIgnore void addCharArrayField(char value);
    @JsonIgnore com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    char[] getCharArrayField();
    char[] getCharArrayFieldEmptyIfNull();
    void clearCharArrayField();
  
    void setShortArrayField(short[] values);
    @JsonIgnore void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
    @JsonIgnore void addShortArrayField(short value);
    @JsonIgnore com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    short[] getShortArrayField();
    short[] getShortArrayFieldEmptyIfNull();
    void clearShortArrayField();
  
    void setIntArrayField(int[] values);
    @JsonIgnore void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
    @JsonIgnore void addIntArrayField(int value);
    @JsonIgnore com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    int[] getIntArrayField();
    int[] getIntArrayFieldEmptyIfNull();
    void clearIntArrayField();
  
    void setLongArrayField(long[] values);
    @JsonIgnore void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
    @JsonIgnore void addLongArrayField(long value);
    @JsonIgnore com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    long[] getLongArrayField();
    long[] getLongArrayFieldEmptyIfNull();
    void clearLongArrayField();
  
    void setFloatArrayField(float[] values);
    @JsonIgnore void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
    @JsonIgnore void addFloatArrayField(float value);
    @JsonIgnore com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    float[] getFloatArrayField();
    float[] getFloatArrayFieldEmptyIfNull();
    void clearFloatArrayField();
  
    void setDoubleArrayField(double[] values);
    @JsonIgnore void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
    @JsonIgnore void addDoubleArrayField(double value);
    @JsonIgnore com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    double[] getDoubleArrayField();
    double[] getDoubleArrayFieldEmptyIfNull();
    void clearDoubleArrayField();
  
    void setStringField(String value);
    String getStringField();
    /**
     * The String field is read in four families: as java.lang.String, into an XString made by a
     * caller-given factory, into an XString the caller passes in, and through the Unsafe getters
     * that return an XString directly. Each family repeats in plain, OrThrow and fallback forms.
     */
    @JsonIgnore void lendStringField(com.prilavia.lang.XString value);
    @JsonIgnore void setStringFieldFrom(long length);
    /**
     * The generic form takes an XString.Factory<T> and returns a T, so the caller chooses the
     * XString subtype that comes back. The void getStringFieldTo(XString) overload instead has the
     * caller supply the XString that receives the value.
     */
    @JsonIgnore<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setStringFieldFrom(com.prilavia.lang.XString value);
    @JsonIgnore void getStringFieldTo(com.prilavia.lang.XString value);
    @JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe();
    String getStringFieldOrThrow();
    @JsonIgnore<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void getStringFieldToOrThrow(com.prilavia.lang.XString value);
    @JsonIgnore com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    String getStringField(String defaultValue);
    /**
     * The fallback versions of the two XString read families take a default of the matching type:
     * T for the factory form, XString for the form filling a caller's XString.
     */
    @JsonIgnore<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @JsonIgnore void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @JsonIgnore com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    void clearStringField();
    boolean hasStringField();
  
    void setStringArrayField(String[] values);
    @JsonIgnore void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
    @JsonIgnore void addStringArrayField(String value);
    /**
     * The String and Date arrays accept input as a generic XIterator but hand out their own
     * XStringIterator and XDateIterator types, whereas Currency uses XIterator<Currency> in both
     * directions.
     */
    @JsonIgnore com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    String[] getStringArrayField();
    String[] getStringArrayFieldEmptyIfNull();
    void clearStringArrayField();
  
    void setDateArrayField(Date[] values);
    @JsonIgnore void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> values);
    @JsonIgnore void addDateArrayField(Date value);
    @JsonIgnore com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    Date[] getDateArrayField();
    Date[] getDateArrayFieldEmptyIfNull();
    void clearDateArrayField();
  
    void setCurrencyArrayField(Currency[] values);
    @JsonIgnore void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> values);
    @JsonIgnore void addCurrencyArrayField(Currency value);
    @JsonIgnore com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    Currency[] getCurrencyArrayField();
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    void clearCurrencyArrayField();
}
