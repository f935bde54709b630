package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XString;

import java.util.Currency;
import java.util.Date;

/**
 * Data node interface.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntity extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogLongMapElement, com.prilavia.rog.IRogQueueElement, com.prilavia.rog.IRogStringMapElement
{
    /**
     * Field: enumField
     */
    void setEnumField(Enumeration value);

    /**
     * Field: enumField
     */
    Enumeration getEnumField();

    /**
     * Field: enumField
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Field: enumField
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Field: enumField
     */
    void clearEnumField();

    /**
     * Field: enumField
     */
    boolean hasEnumField();


    /**
     * Field: booleanField
     */
    void setBooleanField(boolean value);

    /**
     * Field: booleanField
     */
    boolean getBooleanField();

    /**
     * Field: booleanField
     */
    boolean getBooleanFieldOrThrow();

    /**
     * Field: booleanField
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Field: booleanField
     */
    void clearBooleanField();

    /**
     * Field: booleanField
     */
    boolean hasBooleanField();


    /**
     * Field: byteField
     */
    void setByteField(byte value);

    /**
     * Field: byteField
     */
    byte getByteField();

    /**
     * Field: byteField
     */
    byte getByteFieldOrThrow();

    /**
     * Field: byteField
     */
    byte getByteField(byte defaultValue);

    /**
     * Field: byteField
     */
    void clearByteField();

    /**
     * Field: byteField
     */
    boolean hasByteField();


    /**
     * Field: charField
     */
    void setCharField(char value);

    /**
     * Field: charField
     */
    char getCharField();

    /**
     * Field: charField
     */
    char getCharFieldOrThrow();

    /**
     * Field: charField
     */
    char getCharField(char defaultValue);

    /**
     * Field: charField
     */
    void clearCharField();

    /**
     * Field: charField
     */
    boolean hasCharField();


    /**
     * Field: shortField
     */
    void setShortField(short value);

    /**
     * Field: shortField
     */
    short getShortField();

    /**
     * Field: shortField
     */
    short getShortFieldOrThrow();

    /**
     * Field: shortField
     */
    short getShortField(short defaultValue);

    /**
     * Field: shortField
     */
    void clearShortField();

    /**
     * Field: shortField
     */
    boolean hasShortField();


    /**
     * Field: intField
     */
    void setIntField(int value);

    /**
     * Field: intField
     */
    int getIntField();

    /**
     * Field: intField
     */
    int getIntFieldOrThrow();

    /**
     * Field: intField
     */
    int getIntField(int defaultValue);

    /**
     * Field: intField
     */
    void clearIntField();

    /**
     * Field: intField
     */
    boolean hasIntField();


    /**
     * Field: longField
     */
    void setLongField(long value);

    /**
     * Field: longField
     */
    long getLongField();

    /**
     * Field: longField
     */
    long getLongFieldOrThrow();

    /**
     * Field: longField
     */
    long getLongField(long defaultValue);

    /**
     * Field: longField
     */
    void clearLongField();

    /**
     * Field: longField
     */
    boolean hasLongField();


    /**
     * Field: floatField
     */
    void setFloatField(float value);

    /**
     * Field: floatField
     */
    float getFloatField();

    /**
     * Field: floatField
     */
    float getFloatFieldOrThrow();

    /**
     * Field: floatField
     */
    float getFloatField(float defaultValue);

    /**
     * Field: floatField
     */
    void clearFloatField();

    /**
     * Field: floatField
     */
    boolean hasFloatField();


    /**
     * Field: doubleField
     */
    void setDoubleField(double value);

    /**
     * Field: doubleField
     */
    double getDoubleField();

    /**
     * Field: doubleField
     */
    double getDoubleFieldOrThrow();

    /**
     * Field: doubleField
     */
    double getDoubleField(double defaultValue);

    /**
     * Field: doubleField
     */
    void clearDoubleField();

    /**
     * Field: doubleField
     */
    boolean hasDoubleField();


    /**
     * Field: dateField
     */
    void setDateField(Date value);

    /**
     * Field: dateField
     */
    Date getDateField();

    /**
     * Field: dateField
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    /**
     * Field: dateField
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Field: dateField
     */
    Date getDateFieldOrThrow();

    /**
     * Field: dateField
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * Field: dateField
     */
    Date getDateField(Date defaultValue);

    /**
     * Field: dateField
     */
    long getDateFieldAsTimestamp(long defaultTimestamp);

    /**
     * Field: dateField
     */
    void clearDateField();

    /**
     * Field: dateField
     */
    boolean hasDateField();


    /**
     * Field: currencyField
     */
    void setCurrencyField(Currency value);

    /**
     * Field: currencyField
     */
    Currency getCurrencyField();

    /**
     * Field: currencyField
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * Field: currencyField
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Field: currencyField
     */
    void clearCurrencyField();

    /**
     * Field: currencyField
     */
    boolean hasCurrencyField();


    /**
     * Field: XRogLongKeyField
     */
    void setXRogLongKeyField(long value);

    /**
     * Field: XRogLongKeyField
     */
    long getXRogLongKeyField();

    /**
     * Field: XRogLongKeyField
     */
    void clearXRogLongKeyField();

    /**
     * Field: XRogLongKeyField
     */
    boolean hasXRogLongKeyField();


    /**
     * Data: enumArrayField
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Data: enumArrayField
     */
    Enumeration[] getEnumArrayField();

    /**
     * Data: enumArrayField
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Data: enumArrayField
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

    /**
     * Data: enumArrayField
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration element);

    /**
     * Data: enumArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Data: enumArrayField
     */
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);

    /**
     * Data: enumArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Data: enumArrayField
     */
    void clearEnumArrayField();


    /**
     * Data: booleanArrayField
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Data: booleanArrayField
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    /**
     * Data: booleanArrayField
     */
    @JsonIgnore
    void addBooleanArrayField(boolean element);

    /**
     * Data: booleanArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Data: booleanArrayField
     */
    boolean[] getBooleanArrayField();

    /**
     * Data: booleanArrayField
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Data: booleanArrayField
     */
    void clearBooleanArrayField();


    /**
     * Data: byteArrayField
     */
    void setByteArrayField(byte[] values);

    /**
     * Data: byteArrayField
     */
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * Data: byteArrayField
     */
    @JsonIgnore
    void addByteArrayField(byte element);

    /**
     * Data: byteArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /**
     * Data: byteArrayField
     */
    byte[] getByteArrayField();

    /**
     * Data: byteArrayField
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Data: byteArrayField
     */
    void clearByteArrayField();


    /**
     * Data: charArrayField
     */
    void setCharArrayField(char[] values);

    /**
     * Data: charArrayField
     */
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    /**
     * Data: charArrayField
     */
    @JsonIgnore
    void addCharArrayField(char element);

    /**
     * Data: charArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    /**
     * Data: charArrayField
     */
    char[] getCharArrayField();

    /**
     * Data: charArrayField
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Data: charArrayField
     */
    void clearCharArrayField();


    /**
     * Data: shortArrayField
     */
    void setShortArrayField(short[] values);

    /**
     * Data: shortArrayField
     */
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    /**
     * Data: shortArrayField
     */
    @JsonIgnore
    void addShortArrayField(short element);

    /**
     * Data: shortArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    /**
     * Data: shortArrayField
     */
    short[] getShortArrayField();

    /**
     * Data: shortArrayField
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Data: shortArrayField
     */
    void clearShortArrayField();


    /**
     * Data: intArrayField
     */
    void setIntArrayField(int[] values);

    /**
     * Data: intArrayField
     */
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    /**
     * Data: intArrayField
     */
    @JsonIgnore
    void addIntArrayField(int element);

    /**
     * Data: intArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    /**
     * Data: intArrayField
     */
    int[] getIntArrayField();

    /**
     * Data: intArrayField
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Data: intArrayField
     */
    void clearIntArrayField();


    /**
     * Data: longArrayField
     */
    void setLongArrayField(long[] values);

    /**
     * Data: longArrayField
     */
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    /**
     * Data: longArrayField
     */
    @JsonIgnore
    void addLongArrayField(long element);

    /**
     * Data: longArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    /**
     * Data: longArrayField
     */
    long[] getLongArrayField();

    /**
     * Data: longArrayField
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Data: longArrayField
     */
    void clearLongArrayField();


    /**
     * Data: floatArrayField
     */
    void setFloatArrayField(float[] values);

    /**
     * Data: floatArrayField
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
     * Data: floatArrayField
     */
    @JsonIgnore
    void addFloatArrayField(float element);

    /**
     * Data: floatArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    /**
     * Data: floatArrayField
     */
    float[] getFloatArrayField();

    /**
     * Data: floatArrayField
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Data: floatArrayField
     */
    void clearFloatArrayField();


    /**
     * Data: doubleArrayField
     */
    void setDoubleArrayField(double[] values);

    /**
     * Data: doubleArrayField
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    /**
     * Data: doubleArrayField
     */
    @JsonIgnore
    void addDoubleArrayField(double element);

    /**
     * Data: doubleArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Data: doubleArrayField
     */
    double[] getDoubleArrayField();

    /**
     * Data: doubleArrayField
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Data: doubleArrayField
     */
    void clearDoubleArrayField();


    /**
     * Data: stringField
     */
    void setStringField(String value);

    /**
     * Data: stringField
     */
    String getStringField();

    /**
     * Data: stringField
     */
    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * Data: stringField
     */
    @JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * Data: stringField
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Data: stringField
     */
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * Data: stringField
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);

    /**
     * Data: stringField
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * Data: stringField
     */
    String getStringFieldOrThrow();

    /**
     * Data: stringField
     */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Data: stringField
     */
    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    /**
     * Data: stringField
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * Data: stringField
     */
    String getStringField(String defaultValue);

    /**
     * Data: stringField
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);

    /**
     * Data: stringField
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * Data: stringField
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Data: stringField
     */
    void clearStringField();

    /**
     * Data: stringField
     */
    boolean hasStringField();


    /**
     * Data: stringArrayField
     */
    void setStringArrayField(String[] values);

    /**
     * Data: stringArrayField
     */
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

    /**
     * Data: stringArrayField
     */
    @JsonIgnore
    void addStringArrayField(String element);

    /**
     * Data: stringArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    /**
     * Data: stringArrayField
     */
    String[] getStringArrayField();

    /**
     * Data: stringArrayField
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Data: stringArrayField
     */
    void clearStringArrayField();


    /**
     * Data: dateArrayField
     */
    void setDateArrayField(Date[] values);

    /**
     * Data: dateArrayField
     */
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iterator);

    /**
     * Data: dateArrayField
     */
    @JsonIgnore
    void addDateArrayField(Date element);

    /**
     * Data: dateArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    /**
     * Data: dateArrayField
     */
    Date[] getDateArrayField();

    /**
     * Data: dateArrayField
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Data: dateArrayField
     */
    void clearDateArrayField();


    /**
     * Data: currencyArrayField
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Data: currencyArrayField
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> iterator);

    /**
     * Data: currencyArrayField
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency element);

    /**
     * Data: currencyArrayField
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Data: currencyArrayField
     */
    Currency[] getCurrencyArrayField();

    /**
     * Data: currencyArrayField
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Data: currencyArrayField
     */
    void clearCurrencyArrayField();


    /**
     * SCO: childEntityField
     */
    void setChildEntityField(ChildEntityL2 value);

    /**
     * SCO: childEntityField
     */
    ChildEntityL2 getChildEntityField();

    /**
     * SCO: childEntityField
     */
    ChildEntityL2 getChildEntityFieldOrThrow();

    /**
     * SCO: childEntityField 
     */
    ChildEntityL2 getChildEntityField(ChildEntityL2 defaultValue);

    /**
     * SCO: childEntityField
     */
    boolean hasChildEntityField();

    /**
     * SCO: childEntityField
     */
    void clearChildEntityField();

    /**
     * Object: childField 
     */
    void setChildField(Child2 value);

    /**
     * Object: childField 
     */
    void lendChildField(Child2 value);

    /**
     * Object: childField 
     */
    Child2 getChildField();

    /**
     * Object: childField 
     */
    void getChildFieldTo(Child2 target);

    /**
     * Object: childField 
     */
    Child2 takeChildField();

    /**
     * Object: childField
     */
    Child2 getChildFieldOrThrow();

    /**
     * Object: childField
     */
    @JsonIgnore
    void getChildFieldToOrThrow(Child2 target);

    /**
     * Object: childField
     */
    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    /**
     * Object: childField
     */
    Child2 getChildField(Child2 defaultValue);

    /**
     * Object: childField
     */
    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    /**
     * Object: childField
     */
    boolean hasChildField();

    /**
     * Object: childField
     */
    void clearChildField();


    /**
     * Field: XRogStrKeyField
     */
    void setXRogStrKeyField(String value);

    /**
     * Field: XRogStrKeyField
     */
    String getXRogStrKeyField();

    /**
     * Field: XRogStrKeyField
     */
    @JsonIgnore
    void lendXRogStrKeyField(com.prilavia.lang.XString value);

    /**
     * Field: XRogStrKeyField
     */
    @JsonIgnore
    void setXRogStrKeyFieldFrom(long handle);

    /**
     * Field: XRogStrKeyField
     */
    @JsonIgnore
    <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);

    /**
     * Field: XRogStrKeyField
     */
    @JsonIgnore
    void setXRogStrKeyFieldFrom(com.prilavia.lang.XString value);

    /**
     * Field: XRogStrKeyField
     */
    @JsonIgnore
    void getXRogStrKeyFieldTo(com.prilavia.lang.XString target);

    /**
     * Field: XRogStrKeyField
     */
    @JsonIgnore
    com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();

    /**
     * Field: XRogStrKeyField
     */
    void clearXRogStrKeyField();

    /**
     * Field: XRogStrKeyField
     */
    boolean hasXRogStrKeyField();

}
